package com.wellator.transport.activity.login

import com.wellator.transport.App
import com.wellator.transport.database.model.FMAuthorisation
import com.wellator.transport.view.dialog.PinCodeDialog
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class LoginActivity {

    object AppProvider : () -> App {
        override fun invoke(): App {
            return App.getInstance()!!
        }
    }

    class PinListener(val activity: LoginActivity, val authorisation: FMAuthorisation) : PinCodeDialog.PinDialogListener() {

        override fun onPinSubmitted(pin: String) {
            authorisation.pin = pin
            authorisation.usePinCode = 0
            activity.pinCodeAuthDialog.close()
        }

        override fun onCancel() {
            authorisation.usePinCode = 2
        }

        override fun onResult(result: Boolean, value: Any?) {
            activity.authenticateFromMainActivity(authorisation, {
                if (authorisation.usePinCode != 2) {
                    activity.handleFingerprintResultFromMainActivity(it)
                } else {
                    activity.proceedLoginFromMainActivity(authorisation)
                }
            })
        }
    }

    class SaveAuthorisationTask(val authorisation: FMAuthorisation, val callback: (FMAuthorisation) -> Unit) : (AnkoAsyncContext<LoginActivity>) -> Unit {
        override fun invoke(receiver: AnkoAsyncContext<LoginActivity>) {
            App.getDatabase().authorisationDao().save(authorisation)
            receiver.uiThread { callback(authorisation) }
        }
    }
}

/*
 * Runs the login screen. The button collects data from the current login fragment and hands it to
 * LoginViewModel, which reports back through the LoginView methods. After a successful login there
 * is an optional PIN set-up dialog, then an optional biometric prompt. Each choice is written to
 * the database by SaveAuthorisationTask before SyncActivity is started and this activity finishes.
 * pinCodeAuthDialog is shared by the PIN flows and the biometric callbacks. Those callbacks check
 * whether the PIN dialog is showing, and if so they give their result to the dialog instead of
 * saving it.
 */
package com.wellator.transport.activity.login

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.activity.DrawerActivity
import com.wellator.transport.activity.login.form.BaseLoginFragment
import com.wellator.transport.activity.login.form.ForgotPasswordFragment
import com.wellator.transport.activity.login.form.LoginFragment
import com.wellator.transport.activity.sync.SyncActivity
import com.wellator.transport.database.model.FMAuthorisationKt.DO_NOT_SHOW_AGAIN
import com.wellator.transport.database.model.FMAuthorisation
import com.wellator.transport.database.model.FMAuthorisationKt.ONLY_CANCEL
import com.wellator.transport.database.model.FMAuthorisationKt.USE_FINGERPRINT_OR_PIN
import com.wellator.transport.service.notification.action.NotificationHandler2
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarView
import com.wellator.transport.view.dialog.ForgotPasswordDialog
import com.wellator.transport.view.dialog.LanguageDialogFragment
import com.wellator.transport.view.dialog.PinCodeDialog
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

// Hosts the login forms and carries a successful login on to SyncActivity
class LoginActivity : DrawerActivity(), LoginView, AuthCallback {

    /**
     * The login screen has no drawer.
     */
    override val drawerLayout: DrawerLayout? get() = null
    override val actionBarView: ActionBarView get() = findViewById<ActionBarView>(R.id.loginActionBar)
    override val fragmentContainerId get() = R.id.loginContainer

    /**
     * ViewModelProviders ties both view models to this activity, so they outlive configuration
     * changes.
     */
    private val loginViewModel by lazy { ViewModelProviders.of(this).get(LoginViewModel::class.java) }
    private val biometricViewModel by lazy { ViewModelProviders.of(this).get(BiometricLoginViewModel::class.java) }

    /**
     * Only assigned in showBottomSheet and onLoginSuccess. Reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pinCodeAuthDialog: PinCodeDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_login)
        super.onCreate(savedInstanceState)
        // attachView may at once show a PIN dialog that was queued before the view existed.
        loginViewModel.attachView(this)
        biometricViewModel.setListener(this)
        findViewById<Button>(R.id.buttonLogin).setOnClickListener { submitForm() }
        findViewById<TextView>(R.id.textForgotPassword).setOnClickListener {
            // Only the login form switches to the forgotten-password form. The update then
            // relabels the button.
            if (currentFragment is LoginFragment) showFragment(ForgotPasswordFragment())
            updateTexts()
        }
        findViewById<TextView>(R.id.textLanguage).setOnClickListener {
            // After the language changes, the button texts and the current form's hint are redrawn
            // in the new language.
            LanguageDialogFragment.show(supportFragmentManager) { language ->
                Translations.changeLanguage(language.shortName) {
                    updateTexts()
                    (currentFragment as? BaseLoginFragment)?.updateHint()
                }
            }
        }
        updateTexts()
        // The login form is the base fragment. The forgotten-password form goes over it with
        // showFragment.
        replaceFragment(LoginFragment())
    }

    // the button sends the forgotten-password form or logs in
    private fun updateTexts() {
        findViewById<Button>(R.id.buttonLogin).text = if (currentFragment is ForgotPasswordFragment)
            Translations.translate("POPUP_SEND", "Отправить") else Translations.translate("LOGIN_BUTTON", "Войти")
        findViewById<TextView>(R.id.textForgotPassword).text = Translations.translate("LOGIN_FORGOT_PASSWORD", "Забыли пароль?")
    }

    // the forgotten-password form is the only back-stack entry: Back returns to the login form
    override fun onBackPressed() {
        if (currentFragment !is ForgotPasswordFragment) return super.onBackPressed()
        handleBackStackPop(supportFragmentManager)
        updateTexts()
    }

    private fun submitForm() {
        // A non-login fragment, or an empty map from collectFormData, stops the submit.
        val form = currentFragment as? BaseLoginFragment ?: return
        val data = form.collectFormData()
        if (data.isEmpty()) return
        hideKeyboard()
        // LoginViewModel chooses a password login or a code request by whether the map holds a
        // password.
        loginViewModel.login(data)
    }

    fun authenticateFromMainActivity(authorisation: FMAuthorisation, callback: (FMAuthorisation) -> Unit) {
        // The update runs off the main thread. The callback then runs on the UI thread with the
        // same object.
        doAsync(null, SaveAuthorisationTask(authorisation, callback))
    }

    fun handleFingerprintResultFromMainActivity(authorisation: FMAuthorisation) {
        // The biometric prompt is offered only when useFingerprintCode is ONLY_CANCEL and
        // biometrics are available. Otherwise the login goes straight to sync.
        if (authorisation.useFingerprintCode == ONLY_CANCEL && biometricViewModel.isBiometricAvailable())
            biometricViewModel.startAuthentication(authorisation)
        else proceedLoginFromMainActivity(authorisation)
    }

    fun proceedLoginFromMainActivity(authorisation: FMAuthorisation) {
        SyncActivity.launch(this, authorisation)
        // Finishing takes the login screen off the back stack once sync starts.
        finish()
    }

    override fun onAuthSuccess(authorisation: FMAuthorisation) {
        // While the quick-login PIN dialog is open, the fingerprint belongs to it. Nothing is
        // saved here.
        if (PinCodeDialog.isDialogShowing()) return pinCodeAuthDialog.onFingerprintAuthenticated(authorisation)
        // The fingerprint choice is saved before going to sync.
        authorisation.useFingerprintCode = USE_FINGERPRINT_OR_PIN
        authenticateFromMainActivity(authorisation) { proceedLoginFromMainActivity(it) }
    }

    override fun onAuthError(authorisation: FMAuthorisation) {
        if (PinCodeDialog.isDialogShowing()) return // the quick login goes on with the PIN
        authorisation.useFingerprintCode = DO_NOT_SHOW_AGAIN
        authenticateFromMainActivity(authorisation) { proceedLoginFromMainActivity(it) }
    }

    /**
     * A failed attempt changes nothing. Only success or error moves the login on.
     */
    override fun onAuthFailed(authorisation: FMAuthorisation) {}

    override fun hideProgress2() {
        hideProgress()
    }

    /**
     * The view model calls this at the start of every login request and hideProgress2 when it
     * ends.
     */
    override fun showBiometricPrompt() {
        showProgress()
    }

    // the code was sent to the login by e-mail or SMS
    override fun showMessage(message: String, isLong: Boolean) {
        ForgotPasswordDialog.show(message, isLong, supportFragmentManager)
    }

    override fun showErrorCode(errorCode: Int) {
        // errorCode is a string resource id.
        showLoginError(getString(errorCode))
    }

    /**
     * A null message shows as empty. It is dropped if the current fragment is not a login form.
     */
    override fun showLoginError(errorMessage: String?) {
        (currentFragment as? BaseLoginFragment)?.showError(errorMessage ?: "")
    }

    override fun setLoginEnabled(isEnabled: Boolean) {
        findViewById<Button>(R.id.buttonLogin).isEnabled = isEnabled
    }

    // Without a listener the dialog logs in with a saved PIN
    override fun showBottomSheet(listener: PinCodeDialog.PinDialogListener?, fragmentManager: FragmentManager) {
        // A null listener gets PinLoginListener, which checks the entered PIN against saved
        // records.
        pinCodeAuthDialog = PinCodeDialog.show(fragmentManager, true, listener ?: PinLoginListener())
    }

    override fun onLoginSuccess(authorisation: FMAuthorisation) {
        // When usePinCode is ONLY_CANCEL, the new PIN is asked for first and PinListener finishes
        // the save. Otherwise the record is saved as it is.
        if (authorisation.usePinCode == ONLY_CANCEL)
            pinCodeAuthDialog = PinCodeDialog.show(supportFragmentManager, false, PinListener(this, authorisation))
        else authenticateFromMainActivity(authorisation) { proceedLoginFromMainActivity(it) }
    }

    /**
     * Returns false, so no notification is handled on this screen.
     */
    override fun processNotification(forced: Boolean, handler: NotificationHandler2, event: String, objectGuid: String) = false

    private inner class PinLoginListener : PinCodeDialog.PinDialogListener() {
        override fun onPinSubmitted(pin: String) {
            // Records from getAuthRelations are filtered again by exact PIN. The first match wins,
            // and no match counts as a wrong PIN.
            doAsync {
                val authorisation = App.database.authorisationDao().getAuthRelations(pin)
                    .firstOrNull { it.pin == pin }
                uiThread {
                    if (authorisation == null) pinCodeAuthDialog.onWrongPinEntered()
                    else pinCodeAuthDialog.onBiometricResult(authorisation)
                }
            }
        }

        /**
         * Only an FMAuthorisation result leads on to sync. Any other data is ignored.
         */
        override fun onResult(success: Boolean, data: Any?) {
            (data as? FMAuthorisation)?.let { proceedLoginFromMainActivity(it) }
        }

        // the record with the fingerprint on is logged in by the system prompt
        override fun onDialogShown() {
            if (!biometricViewModel.isBiometricAvailable()) return
            doAsync {
                // The first saved record with USE_FINGERPRINT_OR_PIN gets the fingerprint prompt.
                // If there is none, the dialog stays PIN-only.
                val authorisation = App.database.authorisationDao().getItemsWithFingerprintAuth(USE_FINGERPRINT_OR_PIN).firstOrNull()
                uiThread {
                    if (authorisation != null) {
                        pinCodeAuthDialog.showFingerprint()
                        biometricViewModel.startAuthentication(authorisation)
                    }
                }
            }
        }
    }

    object AppProvider : () -> App {
        override fun invoke(): App {
            // The !! throws if App.getInstance returns null.
            return App.getInstance()!!
        }
    }

    /**
     * Asks for a new PIN after a successful login and then saves the record.
     */
    class PinListener(val activity: LoginActivity, val authorisation: FMAuthorisation) : PinCodeDialog.PinDialogListener() {

        override fun onPinSubmitted(pin: String) {
            // A submitted PIN is stored on the record and usePinCode is set to 0, so onResult goes
            // on to the fingerprint step.
            authorisation.pin = pin
            authorisation.usePinCode = 0
            activity.pinCodeAuthDialog.dismiss()
        }

        override fun onCancel() {
            // Cancelling sets usePinCode to 2, which onResult checks to skip the fingerprint step.
            authorisation.usePinCode = 2
        }

        override fun onResult(result: Boolean, value: Any?) {
            // Either way the record is saved first. The branch runs in the callback after the
            // save.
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
            App.database.authorisationDao().update(authorisation)
            // Anko's uiThread posts the callback to the main thread only while the activity is
            // still referenced.
            receiver.uiThread { callback(authorisation) }
        }
    }
}

/*
 * Holds the login logic for LoginActivity, which attaches itself as the LoginView. login turns the
 * form map into either a password login with a SHA-1 hex hash or a request for a login code. When
 * the device is online, ApiHelper calls run on the io scheduler and report on the main thread.
 * When it is offline, a password login is checked against the local authorisation table. Every
 * result goes through the nullable view, so results are dropped while no view is attached. A PIN
 * dialog asked for before attachView is queued and shown when the view attaches.
 */
package com.wellator.transport.activity.login

import android.util.ArrayMap
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.TransportUtils
import com.wellator.transport.database.model.only_xml.FMLoginElement
import com.wellator.transport.utils.ApiHelper
import com.wellator.transport.utils.ConnectivityReceiver
import com.wellator.transport.utils.SimpleObserver
import com.wellator.transport.view.dialog.PinCodeDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class LoginViewModel : ViewModel() {

    // Is used when activity for this viewmodel wasn't initialized at the moment, when PIN dialog should be called
    private var pendingShow: Boolean = false
    private var pendingCallback: PinCodeDialog.PinDialogListener? = null
    /**
     * Set only when showPinDialog queues a dialog. attachView reads it only when pendingShow is
     * true, so both are always set together.
     */
    private lateinit var fragmentManager: FragmentManager
    private var view: LoginView? = null
    /**
     * Set to true when an offline login cannot be done. Only setLocalLoginFailed resets it.
     */
    private var localLoginFailed = false

    fun enableLogin(enabled: Boolean) {
        view?.setLoginEnabled(enabled)
    }

    fun isLocalLoginFailed() = localLoginFailed

    fun login(data: ArrayMap<String, Any?>) {
        // "login" must be present. For example, {"login":"a","password":"p"} goes to
        // loginWithPassword("a", sha1Hex("p")). Without a password, the isSMS and isEmail entries
        // must be Booleans.
        val login = data["login"] as String
        when {
            data["password"] != null -> loginWithPassword(login, TransportUtils.sha1Hex(data["password"] as String))
            else -> {
                val isSMS = data["isSMS"] as Boolean
                val isEmail = data["isEmail"] as Boolean
                loginWithCode(login, isSMS, isEmail)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The view is dropped so the view model holds no reference to a destroyed activity.
        view = null
        pendingCallback = null
    }

    fun attachView(binder: LoginView) {
        view = binder
        // A queued dialog is shown once and the queue is cleared.
        if (!pendingShow) return
        binder.showBottomSheet(pendingCallback, fragmentManager)
        pendingShow = false
        pendingCallback = null
    }

    fun setLocalLoginFailed(failed: Boolean) {
        localLoginFailed = failed
    }

    fun showPinDialog(callback: PinCodeDialog.PinDialogListener?, fragmentManager: FragmentManager) {
        // While no view is attached, a later call replaces the queued listener and fragment
        // manager.
        if (view == null) {
            pendingShow = true
            pendingCallback = callback
            this.fragmentManager = fragmentManager
        } else view?.showBottomSheet(callback, fragmentManager)
    }

    private fun loginWithPassword(login: String, password: String) {
        // Progress shows before either branch. Every outcome below hides it through hideProgress2.
        view?.showBiometricPrompt()

        if (ConnectivityReceiver.isConnected) {
            ApiHelper.api
                .authorize(login, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<FMLoginElement>() {
                    override fun onError(t: Throwable) {
                        view?.hideProgress2()
                        view?.showLoginError(t.message)
                    }

                    override fun onNext(t: FMLoginElement) {
                        // Only role 1 may log in here. Any other role gets an error message
                        // instead.
                        t.getAuthorisation { authorisation ->
                            view?.hideProgress2()
                            if (authorisation.role != 1) view?.showLoginError("Авторизация в других контурах пока недоступна!")
                            else view?.onLoginSuccess(authorisation)
                        }
                    }
                })
        } else {
            // If there is no App instance, the local database check is skipped and the query still
            // runs.
            App.getInstance()?.let {
                if (!it.hasLocalDatabase()) {
                    localLoginFailed = true
                    view?.hideProgress2()
                    view?.showErrorCode(R.string.text_local_login_error)
                    return
                }
            }

            doAsync {
                // The same SHA-1 hash used for the server is matched against the stored record.
                val authorisation = App.database.authorisationDao().getAuthorisation(login, password)
                uiThread {
                    view?.hideProgress2()
                    if (authorisation == null) {
                        localLoginFailed = true
                        view?.showErrorCode(R.string.text_local_login_error)
                    } else view?.onLoginSuccess(authorisation)
                }
            }
        }
    }

    private fun loginWithCode(login: String, isSMS: Boolean, isEmail: Boolean) {
        view?.showBiometricPrompt()

        if (ConnectivityReceiver.isConnected) {

            ApiHelper.api
                .requestLoginCode(login, isEmail, isSMS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<Boolean>() {
                    override fun onError(t: Throwable) {
                        view?.hideProgress2()
                        view?.showLoginError(t.message)
                    }

                    override fun onNext(t: Boolean) {
                        // onCodeSent shows the message without looking at the Boolean.
                        onCodeSent(t)
                    }

                    override fun onComplete() {
                        // Success hides progress on completion, not in onNext.
                        view?.hideProgress2()
                    }

                    private fun onCodeSent(status: Boolean) {
                        // LoginActivity passes these to ForgotPasswordDialog as the message and
                        // the long-display flag.
                        view?.showMessage(login, isEmail)
                    }
                })
        } else {
            // A code request is not possible offline. It shows the local login error but leaves
            // localLoginFailed unchanged.
            view?.hideProgress2()
            view?.showErrorCode(R.string.text_local_login_error)
        }
    }
}

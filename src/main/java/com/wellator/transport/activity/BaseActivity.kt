/*
 * Provides a shared base for the app's screens. It covers progress and alert dialogs,
 * soft-keyboard tracking, runtime-permission handling, connectivity updates and routing of
 * push-notification data. Permission requests go out through requestPermissions, and grant results
 * come back through onRequestPermissionsResult to PermissionViewModel, which was given this
 * activity as its callbacks in onResume. Notification data either sits in App, which is checked on
 * every resume, or arrives as intent extras in onNewIntent, and both paths meet in
 * handleNotification, which hands the screen-specific work to processNotification.
 */
package com.wellator.transport.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.activity.kanban.dKanban.DriverActivity
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.permission.PermissionCallbacks
import com.wellator.transport.permission.PermissionViewModel
import com.wellator.transport.service.gps.GpsTrackerService
import com.wellator.transport.service.notification.action.NotificationHandler2
import com.wellator.transport.utils.ConnectivityReceiver
import com.wellator.transport.view.dialog.NumbersDialogFragment
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * Subclasses must implement processNotification and may override onConnectivityChanged, the
 * keyboard hooks and logoutAndRestart; overrides of the keyboard hooks need super to keep
 * keyboardVisible current.
 */
abstract class BaseActivity: AppCompatActivity(),
                             PermissionCallbacks {
    /**
     * Registered in onStart and unregistered in onStop, so it is set by the time onStop runs in
     * the normal lifecycle.
     */
    private lateinit var connectivityReceiver: ConnectivityReceiver
    /**
     * Starts true and turns false only at the very end of onResume, so code run during onResume,
     * such as a pending notification, still sees the activity as paused.
     */
    private var paused: Boolean = true
    private var progressDialog: Dialog? = null
    /**
     * Changed only by onKeyboardShown and onKeyboardHidden, which the visibility listener
     * registered in onResume calls.
     */
    private var keyboardVisible : Boolean = false
    /**
     * Remembered so that hideKeyboard can clear focus from the last field focused here when no
     * view is passed.
     */
    private var focusedEditText : EditText? = null

    protected val viewModel: PermissionViewModel by lazy {
        ViewModelProviders.of(this).get(PermissionViewModel::class.java)
    }

    /**
     * Returns true only when it asked the IME to show; keyboardVisible is not set here but later,
     * when the listener reports the keyboard open.
     */
    fun focusAndShowKeyboard(view: EditText): Boolean {
        view.requestFocus()
        focusedEditText = view
        if (!keyboardVisible) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            return true
        } else return false
    }

    /**
     * At most one progress dialog exists, so further calls do nothing while one is held; it is not
     * cancelable, so hideProgress is the way to close it.
     */
    fun showProgress() {
        if (progressDialog == null) {
            progressDialog = Dialog(this)
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            progressDialog?.setCancelable(false);
            progressDialog?.show();
            progressDialog?.setContentView(R.layout.view_progress);
        }
    }

    /**
     * Also works when no dialog is showing; clearing the field lets the next showProgress build a
     * new dialog.
     */
    fun hideProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }
    @SuppressLint("MissingPermission")
    private fun callNumber(phoneNumber: String) {
        showConfirmationWithTitle(R.string.title_call, phoneNumber) {
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber")))
        }
    }

    /**
     * The defaults read the notification stored in App, which is what onResume uses with forced =
     * true; onNewIntent passes extras with forced = false. When not authenticated, only a
     * non-forced call shows a sign-in prompt, and a stored notification stays in App.
     */
    private fun handleNotification(forced: Boolean, event: String = App.notificationEvent, objectGuid: String = App.notificationObjectId, body: String = App.notificationBody) {
        if (App.isAuthenticated()) {
            val handler = NotificationHandler2.create(this, event, objectGuid, body)
            handler.handle(
                    processAuthorization = { restore ->
                        runOnUiThread {
                            if (restore)
                                // restore == true asks the user to log in again: Yes runs
                                // logoutAndRestart, No clears the stored notification.
                                showConfirmWithCancel(getString(R.string.relogin_alert),"", { logoutAndRestart() }) {
                                    App.clearNotification()
                                }
                            else {
                                // The stored notification is cleared only when the subclass
                                // returns true; otherwise it stays and is tried again on the next
                                // resume.
                                if (processNotification(forced, handler, event, objectGuid)) {
                                    App.clearNotification()
                                }
                            }
                        }
                    },
                    handleError = { errorMessage ->
                        runOnUiThread {
                            showMessage(errorMessage, -1)
                            App.clearNotification()
                        }
                    })
        }
        else if (!forced) showMessage("Пожалуйста, авторизуйтесь!", -1)
    }

    // Handles a notification once authorization is confirmed; returns true when company info should be cleared
    protected abstract fun processNotification(forced: Boolean, handler: NotificationHandler2, event: String, objectGuid: String): Boolean

    /**
     * The default is read at call time, so it targets the field last passed to
     * focusAndShowKeyboard; nothing happens while the keyboard is believed hidden or the view is
     * null.
     */
    fun hideKeyboard(view: View? = focusedEditText) {
        if (keyboardVisible) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            view?.run {
                clearFocus()
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    /**
     * A titleRes of -1 means no title, which createAlertBuilder turns into a dialog with the
     * message as its title.
     */
    fun showConfirmation(messageRes: Int, titleRes: Int = -1, cancelable: Boolean = true, callback: () -> Unit) {
        showConfirmDialog(getString(messageRes), if (titleRes == -1) "" else getString(titleRes), cancelable, callback)
    }

    fun showConfirmationWithTitle(messageRes: Int, title: String = "", cancelable: Boolean = true, callback: () -> Unit) {
        showConfirmDialog(getString(messageRes), title, cancelable, callback)
    }

    fun showConfirmationDialog(message: String, titleRes: Int = -1, cancelable: Boolean = true, callback: () -> Unit) {
        showConfirmDialog(message, if (titleRes == -1) "" else getString(titleRes), cancelable, callback)
    }

    fun showConfirmDialog(messageRes: Int, title: String, cancelable: Boolean = true, callback: () -> Unit) =
        showConfirmationWithTitle(messageRes, title, cancelable, callback)

    fun showConfirmDialog(messageRes: Int, titleRes: Int, cancelable: Boolean = true, callback: () -> Unit) =
        showConfirmation(messageRes, titleRes, cancelable, callback)

    /**
     * Back and outside touches cannot dismiss this dialog, so it closes only through a button, and
     * one of the two callbacks runs.
     */
    fun showConfirmWithCancel(message: String, title: String, onApprove: () -> Unit, onCancel: () -> Unit) {
        val builder = createAlertBuilder(message, title, false)
        builder
            .setPositiveButton(android.R.string.yes) { dialogInterface, _ ->
                onApprove.invoke()
                dialogInterface.dismiss()
            }
            .setNegativeButton(android.R.string.no) { dialogInterface, _ ->
                onCancel.invoke()
                dialogInterface.dismiss()
            }
            .create()
            .show()
    }

    /**
     * With cancelable = true a No button is added and the builder gets false; with false there is
     * no No button and the builder gets true, so back or an outside touch dismisses it without
     * calling onYesTo.
     */
    fun showConfirmDialog(message: String, title: String, cancelable: Boolean, onYesTo: () -> Unit) {
        val builder = createAlertBuilder(message, title, !cancelable)
        builder.setPositiveButton(android.R.string.yes) { dialogInterface, _ ->
            onYesTo.invoke()
            dialogInterface.dismiss()
        }.apply {
            if (cancelable) setNegativeButton(android.R.string.no) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
        }.create().show()
    }

    fun showMessage(message: String, titleRes: Int) {
        showAlert(message, if (titleRes == -1) "" else getString(titleRes))
    }

    fun showMessage(message: String, title: String) = showAlert(message, title)

    fun showAlert(message: String, title: String) {
        val builder = createAlertBuilder(message, title, true)
        builder
            .setPositiveButton(android.R.string.yes) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .create()
            .show()
    }

    /**
     * An empty title moves the message into the title slot and leaves the body empty; for example,
     * showMessage(msg, -1) shows msg as the title with a single Yes button.
     */
    fun createAlertBuilder(message: String, title: String, cancelable: Boolean): AlertDialog.Builder {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        if (title.isNotEmpty())
            builder
                .setTitle(title)
                .setMessage(message)
        else
            builder.setTitle(message)
        builder.setCancelable(cancelable)
        return builder
    }

    /**
     * Wraps the base context with ViewPump so that its inflation interceptors apply to every view
     * of this screen.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Called from the receiver registered in onStart; the base version does nothing.
     */
    protected open fun onConnectivityChanged(hasNetwork: Boolean,
                                             hasUSB: Boolean) {
    }
    //Permission callbacks
    @SuppressLint("QueryPermissionsNeeded")
    @Suppress("UNCHECKED_CAST")
    @CallSuper
    override fun onPermissionGranted(requestCode: Int, result: Any?) {
        // Codes not listed here go to the current fragment of a DrawerActivity and are dropped for
        // other activities.
        when (requestCode) {
            234 -> {
                // The result is an array of numbers. With ["a", "b"] and no picker showing, a
                // picker is shown; if the picker is already visible, or only one number exists,
                // the first number is called directly.
                result?.let {
                    val phones = it as Array<String>
                    if (phones.size > 1 && !NumbersDialogFragment.isVisible()) {
                        NumbersDialogFragment.show(phones, supportFragmentManager) { number ->
                            callNumber(number)
                        }
                    }
                    else callNumber(phones[0])
                }
            }
            235 -> {
                if (result == null) return
                // Returns early when tracking already runs, so a repeated grant does not start the
                // service again; the result string goes to the service as its last argument.
                if (GpsTrackerService.isRunning()) return
                // Запускаем отслеживание координат через gps
                try {
                    (this as DriverActivity).startGpsTracking(false)
                } catch (e: Exception) {
                }
                GpsTrackerService.start(this, App.userId, result as String)
            }
            // Here the result carries the fragment that asked, which is handed the grant itself.
            2456 -> (result as BaseFragment).onPermissionGranted(requestCode, result)
            // the screen that asked goes on (2278 camera, 2332 files)
            else -> (this as? DrawerActivity)?.currentFragment?.onPermissionGranted(requestCode, result)
        }
    }

    @CallSuper
    override fun onPermissionResult(requestCode: Int, result: Any?, onSettings: Boolean) {
        // Maps the code to a denial message, for example 2278 to the camera text; unknown codes
        // get the default one.
        val msgID = when (requestCode) {
            234 -> R.string.message_call_required_permission
            235 -> R.string.message_gps_required_permission
            2278 -> R.string.message_camera_required_permission
            2332 -> R.string.message_files_required_permission
            2456 -> R.string.message_qr_required_permission
            else -> R.string.message_default_required_permission
        }
        val msg: String = getString(msgID)
        // When onSettings is true, only a long toast is shown; otherwise a confirmation offers to
        // open this app's system settings page.
        if (onSettings)
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
        else showConfirmationDialog(msg) {
            startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + packageName)
                )
            )
        }
    }
    /**
     * Results arrive in onRequestPermissionsResult with the same request code.
     */
    override fun requestPermissions(requestCode: Int, vararg permissions: String) {
        ActivityCompat.requestPermissions(this, permissions, requestCode)
    }

    override fun shouldShowRationale(permission: String): Boolean {
        // return true if user has previously denied the permission
        return shouldShowRequestPermissionRationale(permission)
    }

    fun isPaused() = paused

    protected fun isPortrait() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    protected fun isTablet() = resources.getBoolean(R.bool.isTablet)

    open fun onKeyboardHidden() {
        keyboardVisible = false
    }
    override fun onAttachedToWindow() {
        // Locks phones to portrait; tablets, flagged by the isTablet bool resource, keep free
        // rotation.
        if (!isTablet()) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Acts only when both event and object_guid extras exist; body falls back to an empty
        // string.
        intent?.extras?.let { extras ->
            if (extras.containsKey("event") && extras.containsKey("object_guid")) {
                val event = extras.getString("event", "")
                val guid = extras.getString("object_guid", "")
                val body = extras.getString("body", "")
                handleNotification(false, event, guid, body)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    @CallSuper
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the grant array to the view model, which reports back through the callbacks set in
        // onResume.
        viewModel.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // A new listener is registered on every resume; it drives the keyboard hooks and therefore
        // keyboardVisible.
        KeyboardVisibilityEvent.registerEventListener(this, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                if (isOpen) onKeyboardShown()
                else  onKeyboardHidden()
            }
        })
        viewModel.setCallbacks(this)
        // Runs before paused turns false, with forced = true, so an unauthenticated user gets no
        // prompt here.
        if (App.hasNotification()) handleNotification(true)
        paused = false
    }

    override fun onStart() {
        super.onStart()
        connectivityReceiver = ConnectivityReceiver.register(this) { hasNetwork, hasUSB -> onConnectivityChanged(hasNetwork, hasUSB) }
    }

    override fun onStop() {
        super.onStop()
        connectivityReceiver.unregister(this)
    }

    open fun onKeyboardShown() {
        keyboardVisible = true
    }



    /**
     * Clears the session, closes this screen and opens the splash screen.
     */
    protected open fun logoutAndRestart() {
        App.clearSession()
        finish()
        startActivity(SplashActivity.createIntent(this))
    }
}

/*
 * Tests the login screen, reached through the splash the way a new device reaches it.
 * loginScreen() reopens the app database and follows SplashActivity to LoginActivity. submit()
 * fills both fields and taps the button. errorAfterSubmit() waits for a visible, non-empty error
 * and checks that no activity was started. The offline test first stores an authorisation through
 * an online Check_Auth, then turns the network off, so only the stored record can answer.
 */
package com.wellator.transport

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.wellator.transport.activity.SplashActivity
import com.wellator.transport.activity.login.LoginActivity
import android.net.ConnectivityManager
import android.os.Looper
import com.wellator.transport.utils.ApiHelper
import com.wellator.transport.view.dialog.PinCodeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LoginTest : PlatformTest() {

    private fun loginScreen(): LoginActivity {
        // App keeps the database of an earlier test in this sandbox: a new device opens its own, as the splash does
        if (App.hasDatabase()) {
            App.database.close()
            var opened = false
            // initFirebase opens the database again; its callback sets the flag the wait below
            // checks.
            App.getInstance()!!.initFirebase { opened = true }
            waitUntil { opened }
        }
        return follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), LoginActivity::class.java)
    }

    private fun LoginActivity.submit(login: String, password: String) {
        findViewById<EditText>(R.id.editLogin).setText(login)
        findViewById<EditText>(R.id.editPassword).setText(password)
        findViewById<View>(R.id.buttonLogin).performClick()
    }

    private fun LoginActivity.errorAfterSubmit(login: String, password: String): String {
        submit(login, password)
        val error = findViewById<TextView>(R.id.errorText)
        waitUntil { error.visibility == View.VISIBLE && error.text.isNotEmpty() }
        // No next activity means the refused login stayed on this screen.
        assertNull(shadowOf(this).nextStartedActivity)
        return error.text.toString()
    }

    @Test
    fun wrongPasswordAndOtherRolesAreRefusedOnTheLoginScreen() {
        val login = loginScreen()
        // Any non-empty error is accepted for the wrong password.
        assertTrue(login.errorAfterSubmit("carrier", "wrong").isNotEmpty())
        assertEquals("Авторизация в других контурах пока недоступна!", login.errorAfterSubmit("driver", "driver123"))
    }

    @Test
    fun anEmptyFieldKeepsTheButtonOffAndPointsAtTheField() {
        val login = loginScreen()
        login.findViewById<EditText>(R.id.editLogin).setText("carrier")
        val button = login.findViewById<View>(R.id.buttonLogin)
        // With the password empty, the button is disabled.
        assertFalse(button.isEnabled)
        button.performClick() // e.g. the keyboard's done key: the form points at the empty field instead of sending it
        // Idling the looper runs the focus change the click posted.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(login.findViewById<EditText>(R.id.editPassword).hasFocus())
        assertEquals("", login.findViewById<TextView>(R.id.errorText).text.toString())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun offlineLoginLooksOnlyAtTheStoredAuthorisations() {
        val login = loginScreen()
        // an earlier online login left the carrier's authorisation on the device
        var stored = false
        // The authorisation is stored while the platform is still reachable.
        ApiHelper.api.authorize("carrier", TransportUtils.sha1Hex("carrier123")).blockingFirst().getAuthorisation { stored = true }
        waitUntil { stored }
        val cm = login.getSystemService(ConnectivityManager::class.java)
        // The default network is marked inactive, so the login takes its offline path.
        shadowOf(cm).setDefaultNetworkActive(false)
        try {
            // A wrong password offline gets the local login error, with no request made.
            assertEquals(login.getString(R.string.text_local_login_error), login.errorAfterSubmit("carrier", "carrier999"))
            platform.stop() // no request reaches the platform: the stored record answers
            login.submit("carrier", "carrier123")
            waitUntil { login.supportFragmentManager.fragments.any { it is PinCodeDialog } }
            // the device turns: the PIN dialog, whose listener is not kept, closes and the form is back
            login.recreate()
            // recreate() makes a new LoginActivity; it is found through activityHolder as an
            // instance other than [login].
            waitUntil { App.activityHolder.currentActivity.let { it is LoginActivity && it !== login } }
            val turned = App.activityHolder.currentActivity as LoginActivity
            waitUntil { turned.findViewById<EditText>(R.id.editLogin) != null }
            assertTrue(turned.supportFragmentManager.fragments.none { it is PinCodeDialog })
        } finally {
            // The network is restored even when an assertion above fails.
            shadowOf(cm).setDefaultNetworkActive(true)
        }
    }
}

package com.wellator.transport

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.wellator.transport.activity.SplashActivity
import com.wellator.transport.activity.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LoginTest : PlatformTest() {

    private fun loginScreen(): LoginActivity =
        follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), LoginActivity::class.java)

    private fun LoginActivity.submit(login: String, password: String) {
        findViewById<EditText>(R.id.editLogin).setText(login)
        findViewById<EditText>(R.id.editPassword).setText(password)
        findViewById<View>(R.id.buttonLogin).performClick()
    }

    private fun LoginActivity.errorAfterSubmit(login: String, password: String): String {
        submit(login, password)
        val error = findViewById<TextView>(R.id.errorText)
        waitUntil { error.visibility == View.VISIBLE && error.text.isNotEmpty() }
        assertNull(shadowOf(this).nextStartedActivity)
        return error.text.toString()
    }

    @Test
    fun wrongPasswordAndOtherRolesAreRefusedOnTheLoginScreen() {
        val login = loginScreen()
        assertTrue(login.errorAfterSubmit("carrier", "wrong").isNotEmpty())
        assertEquals("Авторизация в других контурах пока недоступна!", login.errorAfterSubmit("driver", "driver123"))
    }
}

package com.wellator.transport

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.wellator.transport.activity.kanban.tKanban.TransporterActivity
import com.wellator.transport.activity.login.LoginActivity
import com.wellator.transport.activity.sync.SyncActivity
import com.wellator.transport.view.dialog.PinCodeDialog
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The README's run command (not a test: surefire's default run leaves it out by its name):
 *
 *     mvn -B test -Dtest=AppRun [-Dlogin=carrier -Dpassword=carrier123] [-Dpin=1234]
 *
 * starts the platform stand-in with stubs/platform/data.xml, starts the app under Robolectric from the manifest's
 * launcher and prints each screen it passes through (activity and visible texts). With a login and password it types
 * them on the login screen and presses the login button as a user would, makes the PIN the app asks for (typed twice
 * on its keypad), presses the sync screen's start button and goes on to the screen the app opens after the sync.
 */
class AppRun : PlatformTest() {

    /**
     * Collects the texts of shown views, depth-first. An empty EditText gives its hint in
     * brackets, and newlines become spaces so each text stays on one line.
     */
    private fun shownTexts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
        v is EditText && v.text.isBlank() && !v.hint.isNullOrBlank() -> listOf("[" + v.hint + "]")
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString().replace('\n', ' '))
        else -> emptyList()
    }

    private fun print(screen: String, root: View) = println("=== $screen\n    " + shownTexts(root).joinToString(" | "))

    private fun print(activity: Activity) = print(activity.javaClass.name, activity.window.decorView)

    private fun pinDialog(activity: LoginActivity): PinCodeDialog? =
        activity.supportFragmentManager.fragments.filterIsInstance<PinCodeDialog>().firstOrNull { it.dialog?.isShowing == true }

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // the device has no fingerprint reader: the app offers the PIN only
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java))
            .setCanAuthenticate(false)
        // Starts from the launcher activity the manifest names, so the run takes the app's real
        // start path.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        print(splash)
        val login = follow(splash, LoginActivity::class.java)
        print(login)

        // Without a login property the run ends after printing the login screen.
        val user = System.getProperty("login") ?: return
        login.findViewById<EditText>(R.id.editLogin).setText(user)
        login.findViewById<EditText>(R.id.editPassword).setText(System.getProperty("password", ""))
        println("--- types the login and password, presses " + login.findViewById<TextView>(R.id.buttonLogin).text)
        login.findViewById<View>(R.id.buttonLogin).performClick()
        val error = login.findViewById<TextView>(R.id.errorText)
        fun refused() = error.isShown && error.text.isNotEmpty()
        var pin: PinCodeDialog? = null
        // Waits for whichever comes first: the PIN dialog, an error on the login screen, or the
        // next started activity.
        waitUntil { pin = pinDialog(login); pin != null || refused() || shadowOf(login).peekNextStartedActivity() != null }
        if (refused()) return print(login)
        pin?.let { dialog ->
            print("PinCodeDialog", dialog.requireDialog().window!!.decorView)
            val digits = System.getProperty("pin", "1234")
            val keys = intArrayOf(R.id.text0Btn, R.id.text1Btn, R.id.text2Btn, R.id.text3Btn, R.id.text4Btn,
                R.id.text5Btn, R.id.text6Btn, R.id.text7Btn, R.id.text8Btn, R.id.text9Btn)
            // Each digit indexes its key ('7' - '0' is 7), so a character that is not a digit
            // fails here. The whole PIN is typed twice.
            repeat(2) { digits.forEach { dialog.requireDialog().findViewById<View>(keys[it - '0']).performClick() } }
            println("--- types the PIN $digits twice")
            print("PinCodeDialog", dialog.requireDialog().window!!.decorView)
        }
        val sync = follow(login, SyncActivity::class.java)
        print(sync)
        println("--- presses " + sync.findViewById<TextView>(R.id.buttonStartPauseSync).text)
        sync.findViewById<View>(R.id.buttonStartPauseSync).performClick()
        var next: android.content.Intent? = null
        // Started services are run on each pass so the sync moves on; it stops at the next
        // activity or when the sync screen finishes.
        waitUntil { runStartedServices(); next = shadowOf(sync).nextStartedActivity; next != null || sync.isFinishing }
        if (next == null) return print(sync)
        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get()
        // The transporter screen shows its content in a fragment added later, so its view is
        // awaited before printing.
        if (main is TransporterActivity) waitUntil { main.currentFragment?.view != null }
        shadowOf(Looper.getMainLooper()).idle()
        print(main)
    }
}

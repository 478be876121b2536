package com.wellator.transport

import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.activity.SplashActivity
import com.wellator.transport.activity.kanban.tKanban.TransporterActivity
import com.wellator.transport.activity.login.LoginActivity
import com.wellator.transport.activity.sync.SyncActivity
import com.wellator.transport.database.model.FMAuthorisation
import com.wellator.transport.view.dialog.PinCodeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import android.view.ViewGroup
import com.wellator.transport.service.sync.SyncService
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.dialog.LanguageDialogFragment
import android.widget.RadioButton
import com.wellator.transport.activity.login.form.ForgotPasswordFragment
import com.wellator.transport.view.dialog.ForgotPasswordDialog
import android.os.Looper
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import com.wellator.transport.activity.login.form.LoginFragment

/** A session as a user makes it: the login screen, the PIN dialog, the sync, the transporter's main screen, logout. */
class SessionTest : PlatformTest() {
    /**
     * Indexed by digit: keys[d] is the key for d.
     */
    private val keys = intArrayOf(R.id.text0Btn, R.id.text1Btn, R.id.text2Btn, R.id.text3Btn, R.id.text4Btn,
        R.id.text5Btn, R.id.text6Btn, R.id.text7Btn, R.id.text8Btn, R.id.text9Btn)

    /**
     * newDevice false keeps the open database, so a record stored just before is found;
     * fingerprint sets whether the biometric manager reports a usable sensor.
     */
    private fun loginScreen(newDevice: Boolean = true, fingerprint: Boolean = false): LoginActivity {
        // without a fingerprint reader the PIN is the quick login
        val app = RuntimeEnvironment.getApplication()
        // App keeps the database of an earlier test in this sandbox: a new device opens its own, as the splash does
        if (newDevice && App.hasDatabase()) reopenDatabase()
        // Set before the splash starts, so the login screen created after it sees this answer.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java))
            .setCanAuthenticate(fingerprint)
        return follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), LoginActivity::class.java)
    }

    private fun reopenDatabase() {
        App.database.close()
        var opened = false
        App.getInstance()!!.initFirebase { opened = true }
        waitUntil { opened }
    }

    /**
     * Only a dialog on screen counts: a PinCodeDialog fragment whose dialog is closed or not shown
     * yet is skipped.
     */
    private fun pinDialog(fm: FragmentManager): PinCodeDialog? =
        fm.fragments.filterIsInstance<PinCodeDialog>().firstOrNull { it.dialog?.isShowing == true }

    /**
     * it - '0' turns a digit character into its index: "2580" presses keys 2, 5, 8 and 0 in order;
     * any other character falls outside the table.
     */
    private fun PinCodeDialog.type(pin: String) =
        pin.forEach { requireDialog().findViewById<View>(keys[it - '0']).performClick() }

    private fun PinCodeDialog.text(id: Int) = requireDialog().findViewById<TextView>(id).text.toString()

    /** Presses the sync screen's start button and runs the sync service the app starts, up to the main screen. */
    private fun syncToMainScreen(sync: SyncActivity): TransporterActivity {
        sync.findViewById<View>(R.id.buttonStartPauseSync).performClick()
        return follow(sync, TransporterActivity::class.java)
    }

    /** An authorisation left by an earlier login with a PIN, on a device without a fingerprint sensor unless [fingerprint]. */
    private fun storedAuthorisation(fingerprint: Boolean = false): FMAuthorisation {
        // The login screen is reached first, so the record is written to the database a later
        // login reads.
        loginScreen()
        val auth = authorisation("carrier", "carrier123")
        // The PIN is stored as its SHA-1 hex, the form the first test reads back in stored.pin.
        auth.usePin(TransportUtils.sha1Hex("2580"))
        // 0 is the value the new-PIN flow leaves in usePinCode, as the first test asserts.
        if (fingerprint) auth.useFingerprintCode = 0
        bg { App.database.authorisationDao().update(auth) }
        // The record stays while the session goes, as after a logout.
        App.clearSession()
        return auth
    }

    /** Runs the frames the screen would draw (Robolectric draws none), so that the drawer's slide comes to its end. */
    private fun DrawerLayout.settle() = repeat(50) { computeScroll(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    @Test
    fun loginWithPasswordAndNewPinSyncsTheCatalogsAndOpensTheTransporterScreen() {
        val login = loginScreen()
        login.findViewById<EditText>(R.id.editLogin).setText("carrier")
        login.findViewById<EditText>(R.id.editPassword).setText("carrier123")
        login.findViewById<View>(R.id.buttonLogin).performClick()
        // a first login asks for a new PIN, twice
        var pin: PinCodeDialog? = null
        // Here the dialog is looked up in the activity's fragment manager; on a PIN login it sits
        // in the form's child manager.
        waitUntil { pin = pinDialog(login.supportFragmentManager); pin != null }
        assertEquals("Придумайте PIN-код", pin!!.text(R.id.textTitle))
        // The confirm row stays hidden until the first four digits are in, then shows for the
        // repeat.
        assertEquals(View.GONE, pin!!.requireDialog().findViewById<View>(R.id.linearConfirmPinContainer).visibility)
        pin!!.type("1234")
        assertEquals(View.VISIBLE, pin!!.requireDialog().findViewById<View>(R.id.linearConfirmPinContainer).visibility)
        pin!!.type("1234")
        assertEquals("Pin-код сохранен", pin!!.text(R.id.textError))
        // Matching entries save the PIN and the login moves on to the sync screen.
        val sync = follow(login, SyncActivity::class.java)
        // Looked up by login and hashed password, as a next login would find it.
        val stored = bg { App.database.authorisationDao().getAuthorisation("carrier", TransportUtils.sha1Hex("carrier123")) }
        assertEquals(TransportUtils.sha1Hex("1234"), stored.pin)
        assertEquals(0, stored.usePinCode)
        val main = syncToMainScreen(sync)
        assertEquals("22222222-0000-0000-0000-000000000001", App.userId)
        assertEquals(listOf("RU", "EN"), bg { App.database.languageDao().findAll().map { it.shortName } })
        assertNotNull(bg { App.database.currencyDao().findByGuid("eeeeeeee-0000-0000-0000-000000000001") })
        // After the sync the carrier's driver accounts hold exactly one login.
        assertEquals(listOf("driver"), bg { App.database.authorisationDao().getDriversAccounts(2, App.userId).map { it.login } })
        assertNotNull(main.currentFragment)
        // A second Check_Auth reuses this record rather than making another: the guid is the same.
        assertEquals(stored.guid, authorisation("carrier", "carrier123").guid) // a next login finds this record, with its PIN
    }

    @Test
    fun pinLoginOpensTheSyncOfTheStoredAuthorisation() {
        val auth = storedAuthorisation()
        val login = loginScreen(newDevice = false)
        val form = login.currentFragment!!
        var pin: PinCodeDialog? = null
        // With a stored PIN the dialog opens by itself, in the login form's child fragment
        // manager.
        waitUntil { pin = pinDialog(form.childFragmentManager); pin != null }
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.recoveryLink).visibility)
        assertEquals("Введите PIN-код", pin!!.text(R.id.textTitle))
        pin!!.type("1111")
        // One wrong PIN leaves four attempts, and the dialog stays open for the right one.
        waitUntil { pin!!.text(R.id.textError) == "Неверный PIN-код. Осталось попыток: 4" }
        pin!!.type("2580")
        val sync = follow(login, SyncActivity::class.java)
        // The sync screen gets the stored record as its "contact" extra.
        assertEquals(auth.userId, (sync.intent.getSerializableExtra("contact") as FMAuthorisation).userId)
    }

    @Test
    fun fingerprintLoginOpensTheSyncOfTheStoredAuthorisation() {
        val auth = storedAuthorisation(fingerprint = true)
        val login = loginScreen(newDevice = false, fingerprint = true)
        var pin: PinCodeDialog? = null
        // Both the PIN dialog and the biometric prompt must be up before the prompt is answered.
        waitUntil { pin = pinDialog(login.currentFragment!!.childFragmentManager); pin != null && ShadowBiometricPrompt.getCurrentPrompt() != null }
        // With a sensor and the fingerprint enabled, the PIN dialog shows its fingerprint image.
        assertEquals(View.VISIBLE, pin!!.requireDialog().findViewById<View>(R.id.imageFingerprint).visibility)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        val sync = follow(login, SyncActivity::class.java)
        assertEquals(auth.userId, (sync.intent.getSerializableExtra("contact") as FMAuthorisation).userId)
        assertFalse(PinCodeDialog.isDialogShowing()) // closed by the fingerprint's result, as by a PIN
    }

    @Test
    fun forgotPasswordSendsThePasswordToTheChosenAddressAndReturnsToTheLoginForm() {
        val login = loginScreen()
        val button = login.findViewById<TextView>(R.id.buttonLogin)
        // Opens the recovery form and checks that the shared button now reads as a send button.
        fun forgotForm(): View {
            login.findViewById<View>(R.id.textForgotPassword).performClick()
            waitUntil { login.currentFragment is ForgotPasswordFragment && login.currentFragment!!.view != null }
            assertEquals("Отправить", button.text.toString())
            return login.currentFragment!!.requireView()
        }
        forgotForm()
        login.findViewById<View>(R.id.textForgotPassword).performClick() // no second copy: one Back
        login.onBackPressed() // Back returns to the login form
        // A single Back is enough to be back on the login form, with the button's own text.
        assertTrue(login.currentFragment is LoginFragment)
        assertEquals("Войти", button.text.toString())
        val form = forgotForm()
        form.findViewById<EditText>(ViewIds.editUsername).setText("carrier")
        // Choosing e-mail sets where the password goes; the dialog's text below names it.
        form.findViewById<RadioButton>(ViewIds.radioEmail).apply { assertEquals("E-mail", text.toString()) }.performClick()
        button.performClick()
        var sent: ForgotPasswordDialog? = null
        // Waits until the confirmation fragment has created its dialog.
        waitUntil { sent = login.supportFragmentManager.fragments.filterIsInstance<ForgotPasswordDialog>().firstOrNull(); sent?.dialog != null }
        assertEquals("Мы выслали ваш пароль на E-mail. Пожалуйста, проверьте.",
            sent!!.requireDialog().findViewById<TextView>(R.id.text_description).text.toString())
        // and so does its sign-in link, to a login form that logs in
        sent!!.requireDialog().findViewById<View>(R.id.text_signin).performClick()
        assertTrue(login.currentFragment is LoginFragment)
        login.findViewById<EditText>(R.id.editLogin).apply { assertEquals("Логин", hint?.toString()) }.setText("carrier")
        login.findViewById<EditText>(R.id.editPassword).setText("carrier123")
        button.performClick()
        waitUntil { pinDialog(login.supportFragmentManager) != null }
    }

    @Test
    fun theLoginScreenOffersTheSyncedLanguagesAndShowsItsTextsInTheChosenOne() {
        // A full session first, so the languages are synced into the database.
        transporter()
        SyncService.service?.onDestroy() // the sync service stopped itself: the host destroys it (Robolectric does not)
        App.clearSession()
        // A fresh splash with no session leads back to the login screen.
        val login = follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), LoginActivity::class.java)
        fun languages(): ViewGroup {
            login.findViewById<View>(R.id.textLanguage).performClick()
            var dialog: LanguageDialogFragment? = null
            // The last showing one is taken, since earlier language dialogs may still be in the
            // fragment manager.
            waitUntil { dialog = login.supportFragmentManager.fragments.filterIsInstance<LanguageDialogFragment>().lastOrNull { it.dialog?.isShowing == true }; dialog != null }
            return dialog!!.requireDialog().findViewById(R.id.layoutButtons)
        }
        val buttons = languages()
        // The names come from the synced languages, in the order RU then EN that the first test
        // checks.
        val names = (0 until buttons.childCount).map { buttons.getChildAt(it).findViewById<TextView>(R.id.textLang).text.toString() }
        assertEquals(listOf("Русский", "English"), names)
        // the sync took the phrases of the device's language (English): Russian has no phrase for the button here, its own text shows
        val button = login.findViewById<TextView>(R.id.buttonLogin)
        buttons.getChildAt(0).performClick()
        waitUntil { button.text.toString() == "Войти" }
        languages().getChildAt(1).performClick()
        waitUntil { button.text.toString() == "Sign in" }
        languages().getChildAt(0).performClick() // back to Russian: the choice is kept in statics the next tests see
        waitUntil { Translations.currentLanguage() == "RU" }
        waitUntil { bg { App.database.settingsDao().getSettings("currentLanguage")!!.string } == "RU" } // the choice is stored for the next start
    }

    @Test
    fun sideMenuAndFilterDrawerOpenAndLogoutReturnsToTheSplash() {
        val main = transporter()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)
        // The home button opens the side menu on the start edge.
        main.findViewById<View>(R.id.imageHome).performClick()
        drawer.settle()
        assertTrue(drawer.isDrawerOpen(Gravity.START))
        // the filter button of the orders board opens its filter in the right-hand drawer
        val filter = main.currentFragment!!.filterButton
        filter.performClick()
        drawer.settle()
        assertTrue(drawer.isDrawerOpen(Gravity.END))
        assertTrue(main.findViewById<TextView>(R.id.textFilterTitle).text.isNotEmpty())

        val menu = main.findViewById<RecyclerView>(R.id.menu)
        // Scrolling to the end makes the last rows bound, so their view holders exist.
        menu.scrollToPosition(menu.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        // The logout row is the second from the end of the menu.
        val exit = menu.findViewHolderForAdapterPosition(menu.adapter!!.itemCount - 2)!!.itemView
        assertEquals("Выйти", exit.findViewById<TextView>(R.id.textItem).text.toString())
        exit.performClick()
        // Logout asks first, with the logout message.
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(main.getString(R.string.message_logout), shadowOf(confirm).title.toString())
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming finishes the main screen, starts the splash and ends the session.
        assertTrue(main.isFinishing)
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(!App.isAuthenticated())
    }
}

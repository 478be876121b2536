/*
 * Drives the transporter activity under Robolectric to check the drivers screens and the PIN and
 * fingerprint settings. Each test opens a screen from the side menu, acts on its real views and
 * then polls with waitUntil for the asynchronous result. It then reads the outcome back from the
 * app's database through bg and from the platform through platformRecord. The settings helpers
 * work together: settings opens the screen and waits until it has loaded, enterNewPin and
 * passwordDialog find the showing dialog among that fragment's child fragments, and storedAuth
 * reads the current user's credentials. The PIN and fingerprint boxes must be changed before Save,
 * because Save is what asks for the password.
 */
package com.wellator.transport

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.KeyCharacterMap
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.activity.auth.SettingsFragment
import com.wellator.transport.activity.driver.DriverFormFragment
import com.wellator.transport.activity.driver.DriverListFragment
import com.wellator.transport.activity.kanban.tKanban.TransporterActivity
import com.wellator.transport.view.dialog.PasswordConfirmDialog
import com.wellator.transport.view.dialog.PinCodeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class CatalogsSettingsTest : PlatformTest() {

    // --- drivers ---

    @Test
    fun newDriverIsSentStoredWithThePlatformsGuidAndShown() {
        val main = transporter(wifi = true)
        val view = main.openMenu("Водители").requireView()
        val list = view.findViewById<RecyclerView>(R.id.recyclerTransport)
        // The list starts with two drivers, so the check after saving expects exactly three.
        waitUntil { rows(list).size == 2 }
        view.findViewById<View>(R.id.btnAddTransport).performClick() // "+ Добавить водителя"
        // The check waits for both the fragment and its view, since requireView throws while the
        // view is still null.
        waitUntil { main.currentFragment is DriverFormFragment && main.currentFragment!!.view != null }
        val form = main.currentFragment!!.requireView()
        for ((id, value) in listOf(R.id.fullnameField to "Петров Пётр Петрович", R.id.passportField to "1905 654321",
                R.id.licenseField to "35 13 333444", R.id.inn to "352500000077"))
            field(form, id).setText(value)
        // the phone typed key by key with its country code: the typed "+7" is the mask's own
        val phone = field(form, R.id.phonesChips)
        // getEvents turns each character into key down and up events, with shift for "+", so the
        // field's input handling runs once per key; a plain setText would skip that handling.
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("+79001112233".toCharArray()).forEach { phone.dispatchKeyEvent(it) }
        assertEquals("+7 (900) 111-22-33", phone.text.toString())
        form.findViewById<View>(R.id.btSave).performClick()
        // Both conditions are needed: the return to the list and the success toast that follows
        // the platform's answer.
        waitUntil { main.currentFragment is DriverListFragment && ShadowToast.getTextOfLatestToast() == "Успешно выполнено" }
        // the app keeps the driver under the guid the platform gave it, and the platform holds what was sent
        val saved = bg { App.database.driverDao().searchByName("%петров%", App.accountId) }
        // Exactly one match also proves that the save did not store the driver twice.
        assertEquals(1, saved.size)
        val guid = saved[0].guid
        // The guid must be neither empty nor a "new"-prefixed one.
        assertFalse(guid, guid.isEmpty() || guid.startsWith("new"))
        val stored = platformRecord("Водители", guid)
        // Every value sent must appear in the platform's record, and the phone must be in its
        // masked form.
        assertTrue(stored, listOf("Петров Пётр Петрович", "1905 654321", "352500000077", "+7 (900) 111-22-33").all { stored.contains(it) })
        val shown = main.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerTransport)
        // Three rows: the two drivers there from the start plus the new one.
        waitUntil { rows(shown).size == 3 && rows(shown).any { it.contains("Петров") && it.contains("352500000077") } }
    }

    @Test
    fun driverPickedForAnOrderIsCalledFromTheList() {
        val app = RuntimeEnvironment.getApplication()
        // The shadow device gets the telephony feature and the CALL_PHONE grant before the
        // activity starts, so the call can go out as an ACTION_CALL intent.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val main = transporter(wifi = true)
        // the drivers list as the picker of an order's driver: each row's button calls the driver
        main.orderDetails("2002")
        // Tapping the order's driver opens the drivers list as a picker, so each row shows the
        // call button.
        main.currentFragment!!.requireView().findViewById<View>(R.id.textDriver).performClick()
        waitUntil { (main.currentFragment as? DriverListFragment)?.view != null }
        val list = main.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerTransport)
        waitUntil { rows(list).any { it.contains("Иванов") } }
        // The row is searched among the laid-out children only, which is enough for a two-row
        // list.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { t -> t.contains("Иванов") } }
        row.findViewById<View>(R.id.btnCallOrEdit).performClick()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("Позвонить", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // The dialog's message is the fixed word, and confirm() yields the number it offers; the
        // number is checked before the call is accepted.
        assertEquals("+79005556677", confirm())
        var call: Intent? = null
        // nextStartedActivity hands over each started intent once, so it is polled until the call
        // intent arrives.
        waitUntil { call = shadowOf(main).nextStartedActivity; call != null }
        assertEquals(listOf(Intent.ACTION_CALL, "tel:+79005556677"), listOf(call!!.action, call!!.data.toString()))
    }

    // --- settings: PIN and fingerprint ---

    private fun settings(main: TransporterActivity): SettingsFragment {
        val f = main.openMenu("Настройки") as SettingsFragment
        // Each poll moves the main looper's clock on by 100 ms so delayed loading can run; the
        // visible contact group marks the settings as loaded.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); f.requireView().findViewById<View>(R.id.groupContactSettings).visibility == View.VISIBLE }
        return f
    }

    /** Types [pin] twice (entry and confirmation) on the open PIN dialog of [f]. */
    private fun enterNewPin(f: SettingsFragment, pin: String) {
        var dialog: PinCodeDialog? = null
        // Only a PinCodeDialog that is actually showing counts, so the dialog is not picked before
        // it is on screen.
        waitUntil { dialog = f.childFragmentManager.fragments.filterIsInstance<PinCodeDialog>().firstOrNull { it.dialog?.isShowing == true }; dialog != null }
        val keys = dialog!!.dialog!!.window!!.decorView
        val ids = listOf(R.id.text0Btn, R.id.text1Btn, R.id.text2Btn, R.id.text3Btn, R.id.text4Btn, R.id.text5Btn, R.id.text6Btn, R.id.text7Btn, R.id.text8Btn, R.id.text9Btn)
        // `it - '0'` turns a digit character into its index, for example '7' - '0' = 7 selects
        // text7Btn; the PIN is typed twice.
        repeat(2) { pin.forEach { keys.findViewById<View>(ids[it - '0']).performClick() } }
        waitUntil { f.childFragmentManager.fragments.none { it is PinCodeDialog } } // "Pin-код сохранен", then it closes
    }

    private fun passwordDialog(f: SettingsFragment): View {
        var dialog: PasswordConfirmDialog? = null
        waitUntil { dialog = f.childFragmentManager.fragments.filterIsInstance<PasswordConfirmDialog>().firstOrNull { it.dialog?.isShowing == true }; dialog != null }
        return dialog!!.dialog!!.window!!.decorView
    }

    /**
     * The `!!` makes the test fail at once if the current user has no stored credentials.
     */
    private fun storedAuth() = bg { App.database.authorisationDao().getCurrentCredentials(App.userId)!! }

    @Test
    fun newPinAndFingerprintAreSavedOnlyAfterTheRightPassword() {
        val main = transporter()
        // A snapshot taken before any change, against which the wrong-password attempt is
        // compared.
        val before = storedAuth()
        val f = settings(main)
        val pin = f.requireView().findViewById<CheckBox>(R.id.checkPin)
        val fingerprint = f.requireView().findViewById<CheckBox>(R.id.checkFingerprint)
        // Both boxes start unticked, and the fingerprint box is enabled because the shadow device
        // reports a sensor.
        assertEquals(listOf(false, false, true), listOf(pin.isChecked, fingerprint.isChecked, fingerprint.isEnabled)) // Robolectric's device has a sensor
        pin.performClick()
        enterNewPin(f, "1357")
        assertTrue(pin.isChecked)
        // the fingerprint: the system's prompt, the finger on the sensor
        fingerprint.performClick()
        waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // The prompt's success callback is posted to the main looper, so the looper is idled
        // before the box is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fingerprint.isChecked)
        f.requireView().findViewById<View>(R.id.btnSave).performClick()
        // they changed: the current password is asked first; a wrong one is refused (the field blinks) and nothing is saved
        val password = passwordDialog(f)
        password.findViewById<EditText>(R.id.editPassword).apply { assertEquals("Введите пароль от учётной записи", hint?.toString()) }.setText("wrong")
        val highlighter = password.findViewById<View>(R.id.passHighlighter)
        password.findViewById<View>(R.id.textContinueBtn).performClick()
        // Three seconds of looper time let the highlighter's blink animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // its blink has run
        // After the blink the highlighter must be hidden and fully transparent again.
        assertEquals(listOf(View.GONE, 0f), listOf(highlighter.visibility, highlighter.alpha))
        assertTrue(passwordDialog(f).isShown)
        // PIN hash and both flags equal the snapshot, so the refused password wrote nothing.
        assertEquals(listOf(before.pin, before.usePinCode, before.useFingerprintCode), storedAuth().let { listOf(it.pin, it.usePinCode, it.useFingerprintCode) })
        // the right one saves them: read back as the screen reads them, and the PIN login finds the account by the new PIN
        password.findViewById<EditText>(R.id.editPassword).setText("carrier123")
        password.findViewById<View>(R.id.textContinueBtn).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Настройки сохранены" }
        // The PIN is stored as the SHA-1 hex of its digits, never as the digits themselves.
        waitUntil { storedAuth().pin == TransportUtils.sha1Hex("1357") }
        // Both stored flags are expected as 0 with both boxes ticked.
        assertEquals(listOf(0, 0), storedAuth().let { listOf(it.usePinCode, it.useFingerprintCode) })
        // The same hash must be found by getItemsWithFingerprintAuth(0), the query the PIN login
        // relies on.
        assertTrue(bg { App.database.authorisationDao().getItemsWithFingerprintAuth(0).any { it.pin == TransportUtils.sha1Hex("1357") } })
        waitUntil { f.childFragmentManager.fragments.none { it is PasswordConfirmDialog } }
    }

    @Test
    fun fingerprintIsUsedOnlyWithAPin() {
        val f = settings(transporter())
        val fingerprint = f.requireView().findViewById<CheckBox>(R.id.checkFingerprint)
        // Tapping the label with no PIN set only shows the toast: the box stays unticked and no
        // biometric prompt is opened.
        f.requireView().findViewById<View>(R.id.fingerprintLabel).performClick()
        assertEquals("Используется совместно с pin-кодом", ShadowToast.getTextOfLatestToast())
        assertFalse(fingerprint.isChecked)
        assertEquals(null, ShadowBiometricPrompt.getCurrentPrompt())
    }
}

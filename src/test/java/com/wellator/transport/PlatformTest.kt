package com.wellator.transport

import android.app.Activity
import android.app.AlertDialog
import android.app.Service
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowAlertDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Base64
import java.util.zip.GZIPInputStream
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wellator.transport.activity.kanban.tKanban.requestdetails.RequestDetailsFragment
import com.wellator.transport.activity.kanban.tKanban.fragments.KanbanListFragment
import com.wellator.transport.fragment.BaseFragment
import androidx.viewpager.widget.ViewPager
import android.widget.EditText
import com.wellator.transport.activity.SplashActivity
import com.wellator.transport.activity.kanban.tKanban.TransporterActivity
import com.wellator.transport.activity.login.LoginActivity
import com.wellator.transport.activity.sync.SyncActivity
import com.wellator.transport.database.model.FMAuthorisation
import com.wellator.transport.utils.ApiHelper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import com.wellator.platform.PlatformServer
import com.wellator.transport.service.sync.LiveSyncIntentService
import com.wellator.transport.service.sync.SyncService
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Starts the platform stand-in on loopback and points the app's SOAP calls at it. */
@RunWith(RobolectricTestRunner::class)
abstract class PlatformTest {
    lateinit var platform: PlatformServer

    @Before
    fun startPlatform() {
        // the sandbox keeps statics between tests: no session or sync service is left from an earlier one
        SyncService.service?.onDestroy()
        App.clearSession()
        // and the launcher opens the database of this test's application, not the one an earlier test left open
        if (App.hasDatabase()) App.database.close()
        App::class.java.getDeclaredField("database").apply { isAccessible = true }.set(null, null)
        platform = PlatformServer(File("stubs/platform/data.xml"))
        System.setProperty("wellator.api", "http://127.0.0.1:" + platform.start(0))
    }

    @After
    fun stopPlatform() {
        platform.stop()
        System.clearProperty("wellator.api")
    }

    /** Runs the main looper (and so the app's background work that posts back to it) until [done] or 20 s. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Creates and starts the services the app asked for, as the host would. */
    fun runStartedServices() {
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Service>
            Robolectric.buildService(type, intent).create().startCommand(0, 1)
        }
    }

    /** Waits for [from] to start an activity, and creates it as Android would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        var next: Intent? = null
        waitUntil { runStartedServices(); next = shadowOf(from).nextStartedActivity; next != null }
        check(next!!.component!!.className == type.name) { "started ${next!!.component}" }
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /** The device is on Wi-Fi (Robolectric's default network has no capabilities, which the app reads as offline). */
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
    }

    /** Check_Auth for [login] and the authorisation record the login keeps from it (FMLoginElement.getAuthorisation). */
    fun authorisation(login: String, password: String): FMAuthorisation {
        val element = ApiHelper.api.authorize(login, TransportUtils.sha1Hex(password)).blockingFirst()
        var auth: FMAuthorisation? = null
        element.getAuthorisation { auth = it }
        waitUntil { auth != null }
        return auth!!
    }

    /** The launcher up to the login, then the sync screen of [login]'s session with its start button pressed. */
    fun startSync(login: String, password: String): SyncActivity {
        follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), LoginActivity::class.java)
        val sync = Robolectric.buildActivity(SyncActivity::class.java, Intent().putExtra("contact", authorisation(login, password))).setup().get()
        sync.findViewById<View>(R.id.buttonStartPauseSync).performClick()
        return sync
    }

    /** A carrier session built as the login does: Check_Auth, the authorisation record, the sync, the main screen. */
    fun transporter(wifi: Boolean = false): TransporterActivity {
        if (wifi) online()
        return follow(startSync("carrier", "carrier123"), TransporterActivity::class.java)
    }

    /** The texts of [v] and the views in it. */
    fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /** Runs [block] off the main thread (Room refuses it there) and gives its result. */
    fun <T> bg(block: () -> T): T = Executors.newSingleThreadExecutor().let { try { it.submit(Callable { block() }).get() } finally { it.shutdown() } }

    /** The connection goes ([on] false) or comes back as [info]. */
    fun network(on: Boolean, info: NetworkInfo?) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(if (on) info else null)
        app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        Thread.sleep(1200) // a tick of the live sync's timer sees it
    }

    /** Waits for the LiveSyncManager of the shell to start the live sync, and runs it as the host would. */
    fun runLiveSync(): LiveSyncIntentService {
        var intent: Intent? = null
        waitUntil { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService; intent?.component?.className == LiveSyncIntentService::class.java.name }
        return Robolectric.buildService(LiveSyncIntentService::class.java, intent).create().startCommand(0, 1).get()
    }

    /** Lays [v] out on a 1080 x 4000 screen, so a list binds its rows. */
    fun layout(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 4000)
    }

    /** The rows a list shows (each row's texts joined), once laid out. */
    fun rows(list: RecyclerView): List<String> {
        layout(list)
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
    }

    /** Holds a kanban button down until its bubble has filled (the card's long press), then lets go. */
    fun hold(button: View) {
        val t = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        button.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /** Taps the row of [list] that shows [text]. */
    fun tapRow(list: RecyclerView, text: String) {
        waitUntil { rows(list).any { it.contains(text) } }
        list.getChildAt(rows(list).indexOfFirst { it.contains(text) }).performClick()
    }

    /** Confirms the latest alert with its positive button and gives its message. */
    fun confirm(): String {
        var dialog: AlertDialog? = null
        waitUntil { dialog = ShadowAlertDialog.getLatestAlertDialog(); dialog?.isShowing == true }
        val message = shadowOf(dialog).title.toString() // the app shows an untitled alert's message as its title
        dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { !dialog!!.isShowing } // so that a next alert is not taken for this one
        return message
    }

    /** Opens the side menu's item [title] as a user does: taps its row in the drawer's list. */
    fun TransporterActivity.openMenu(title: String): BaseFragment {
        val menu = findViewById<RecyclerView>(R.id.menu)
        val row = { (0 until menu.childCount).map { menu.getChildAt(it) }.firstOrNull { it.hasOnClickListeners() && texts(it) == listOf(title) } }
        waitUntil { layout(menu); row() != null }
        val before = currentFragment
        row()!!.performClick()
        waitUntil { currentFragment !== before && currentFragment?.view != null }
        return currentFragment!!
    }

    /** Waits until [list] shows [n] rows, and gives them. */
    fun rows(list: RecyclerView, n: Int): List<String> {
        try { waitUntil { rows(list).size == n } } catch (e: IllegalStateException) { throw AssertionError("rows: " + rows(list), e) }
        return rows(list)
    }

    /** The text field of the labelled field view [id] of [form]. */
    fun field(form: View, id: Int): EditText = form.findViewById<View>(id).findViewById(R.id.editField)

    /** Opens the details of the order card [number] on the board's "Назначена перевозчику" column. */
    fun TransporterActivity.orderDetails(number: String): RequestDetailsFragment {
        val pager = currentFragment!!.requireView().findViewById<ViewPager>(R.id.pagerCards)
        var card: View? = null
        waitUntil {
            val column = currentFragment!!.childFragmentManager.fragments.filterIsInstance<KanbanListFragment>()
                .firstOrNull { it.view != null && texts(it.requireView()).first().startsWith("Назначена перевозчику (") }
            if (column == null) pager.currentItem = (pager.currentItem + 1) % pager.adapter!!.count
            val list = column?.requireView()?.findViewById<RecyclerView>(R.id.recyclerView)
            card = list?.let { l -> layout(l); (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { texts(it).contains(number) } }
            card != null
        }
        card!!.performClick()
        waitUntil { (currentFragment as? RequestDetailsFragment)?.let { it.view != null && it.hasItem() } == true }
        return currentFragment as RequestDetailsFragment
    }

    /** The catalog record [guid] of [catalog] as the platform stand-in holds it (SYNC_ByObject, as the app asks it). */
    fun platformRecord(catalog: String, guid: String): String {
        val c = URL(System.getProperty("wellator.api") + "/tpws1/ws/tp_mobile").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("SOAPAction", "tp.mobile/SYNC_ByObject")
        c.outputStream.use { it.write(("<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Body><SYNC_ByObject xmlns=\"tp.mobile\">" +
            "<key>${App.userId}</key><name>$catalog</name><object_guid>$guid</object_guid></SYNC_ByObject></Body></Envelope>").toByteArray()) }
        val reply = c.inputStream.reader().readText().substringAfter("<return>").substringBefore("</return>")
        return GZIPInputStream(Base64.getDecoder().decode(reply).inputStream()).reader().readText()
    }

    /** The order [guid] as the platform stand-in holds it now. */
    fun platformOrder(guid: String) = platformRecord("ЗаявкаНаТранспорт", guid)
}

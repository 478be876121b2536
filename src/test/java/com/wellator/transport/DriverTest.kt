package com.wellator.transport

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.activity.kanban.dKanban.DKanbanFragment
import com.wellator.transport.activity.sync.SyncActivity
import com.wellator.transport.service.sync.SyncService
import com.wellator.transport.activity.kanban.dKanban.DriverActivity
import com.wellator.transport.activity.kanban.dKanban.KanbanSnapFragment
import com.wellator.transport.activity.kanban.dKanban.arrangement.UnloadFragment
import com.wellator.transport.activity.kanban.dKanban.details.KanbanDetailsFragment
import com.wellator.transport.service.gps.GpsTrackerService
import com.wellator.transport.utils.ApiHelper
import com.wellator.transport.utils.ConnectivityReceiver
import com.wellator.transport.view.dialog.GpsInfoDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.ksoap2.serialization.SoapObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.wellator.transport.database.model.FMGeocode
import com.wellator.transport.marker.RouteMapHelper
import java.lang.reflect.Proxy
import java.time.Duration
import kotlin.concurrent.thread

class DriverTest : PlatformTest() {

    /**
     * Column titles in board order. `counts` pairs each one with its number as the quick buttons
     * show it, e.g. counts(1, 0, 2, 1, 0) gives "Есть работа (1)", "Готов работать (0)" and so on.
     * `card(column, …)` uses the same index for the quick button and for the header prefix.
     */
    private val columns = listOf("Есть работа", "Готов работать", "Подать машину", "В работе", "Оформить")
    /**
     * This prefix is 32 characters, so `order + "3003"` makes the 36-character GUID of order 3003.
     * Only orders whose GUID follows this pattern can use `driverOrder`'s default guid.
     */
    private val order = "88888888-0000-0000-0000-00000000"
    /**
     * Set by `driver()`. Every helper below reads it with `!!`, so each test calls `driver()`
     * first.
     */
    private var shell: DriverActivity? = null

    /** A driver session as the login makes it (Check_Auth, authorisation, sync: the role gate stays), then the shell as the host opens it.
     *  [fromCarrier]: entered from a carrier's session, whose "Войти как" syncs the driver's account in it. */
    private fun driver(fromCarrier: Boolean = false): DriverActivity {
        if (fromCarrier) {
            transporter()
            SyncService.service?.onDestroy() // the carrier's sync stopped itself: the host destroys it (Robolectric does not)
            // The driver's account is synced inside the carrier's session by starting the sync
            // from a SyncActivity that carries the driver's contact.
            Robolectric.buildActivity(SyncActivity::class.java, Intent().putExtra("contact", authorisation("driver", "driver123"))).setup().get()
                .findViewById<View>(R.id.buttonStartPauseSync).performClick()
        } else startSync("driver", "driver123")
        // The sync ends on this role-gate toast. Started services are run inside the wait so that
        // services started by earlier rounds also get run.
        waitUntil { runStartedServices(); ShadowToast.getTextOfLatestToast() == "Авторизация в другие контуры пока не доступна" }
        val app = RuntimeEnvironment.getApplication()
        shell = Robolectric.buildActivity(DriverActivity::class.java, Intent(app, DriverActivity::class.java)).setup().get()
        // A quick button ends in "..." while its column is still being counted. The shell is
        // returned only once every count is shown.
        waitUntil { quickButtons().none { it.endsWith("...") } }
        return shell!!
    }

    @After
    fun closeShell() {
        // Tracking that a test started is stopped here, so its service does not keep running into
        // the next test.
        GpsTrackerService.stop()
        // the tracking offer keeps a static "shown" flag while it is open (also one a screen's child fragments showed): the next test starts without it
        GpsInfoDialog::class.java.getDeclaredField("gpsInfoShown").apply { isAccessible = true }.setBoolean(null, false)
    }

    /** waitUntil that tells the board and the last alert when it times out. */
    private fun await(done: () -> Boolean) = try {
        // `waitUntil` reports a timeout as IllegalStateException. It is rethrown with the board's
        // quick-button texts so a failure shows where the cards stood.
        waitUntil(done)
    } catch (e: IllegalStateException) {
        throw AssertionError("board ${quickButtons()}", e)
    }

    /**
     * Advances the main looper's clock by `millis` and runs what is due in that span.
     */
    private fun tick(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper with the clock moving (layout frames, animations) until [found] gives a value. */
    private fun <T> waitFor(found: () -> T?): T {
        var value: T? = null
        // The clock moves before each look, and the value is kept outside because `waitUntil` only
        // takes a Boolean.
        waitUntil { tick(50); value = found(); value != null }
        return value!!
    }

    /** Taps [v] as a finger does: the touch goes through the shell's window to the view on top at that point. */
    private fun tap(v: View) {
        // Window position of v's top-left corner. Adding half the size gives the centre, e.g. a
        // 200×80 view at (100, 400) is touched at (200, 440).
        val at = IntArray(2).also { v.getLocationInWindow(it) }.map { it.toFloat() }
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Dispatched through the activity, not to v. A view lying over v (the open menu) gets
            // the touch, as a finger's would.
            shell!!.dispatchTouchEvent(MotionEvent.obtain(t, t, it, at[0] + v.width / 2, at[1] + v.height / 2, 0))
        }
        // The click on ACTION_UP is posted to the looper, so time moves on before the caller looks
        // at the result.
        tick(50)
    }

    private fun quickButtons() = texts(shell!!.findViewById<LinearLayout>(R.id.quickButtonsLayout))

    /**
     * Needs at least five numbers, one per column. Fewer throws IndexOutOfBoundsException.
     */
    private fun counts(vararg n: Int) = columns.mapIndexed { i, c -> "$c (${n[i]})" }

    /** The card of order [number] in column [column], reached by the column's quick button. */
    private fun card(column: Int, number: String): View {
        (shell!!.findViewById<LinearLayout>(R.id.quickButtonsLayout).getChildAt(column)
            .findViewById<View>(R.id.quickButton)).performClick()
        // A RecyclerView only has child views for rows on screen. When the card is not among them,
        // each list scrolls 200 px and null makes `waitFor` look again.
        return waitFor {
            val board = shell!!.currentFragment as DKanbanFragment
            board.childFragmentManager.fragments.filterIsInstance<KanbanSnapFragment>().mapNotNull { it.view }
                .filter { texts(it.findViewById(R.id.textHeader)).single().startsWith(columns[column]) }
                .map { it.findViewById<RecyclerView>(R.id.recyclerView) }
                .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                .firstOrNull { texts(it).any { t -> t.contains(number) } }
                ?: null.also { board.childFragmentManager.fragments.filterIsInstance<KanbanSnapFragment>().mapNotNull { it.view }
                    .forEach { it.findViewById<RecyclerView>(R.id.recyclerView).scrollBy(0, 200) } } // cards below the screen
        }
    }

    /** The details of 3003 (at its unloading point) from its card, its unloading panel turned to "unloaded with a dispute". */
    private fun disputePanel(): View {
        card(3, "3003").findViewById<View>(R.id.buttonGreen).performClick() // "Открыть детали"
        // The details screen and its unloading panel appear after a few frames, so the panel is
        // waited for.
        val panel = waitFor {
            (shell!!.currentFragment as? KanbanDetailsFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<UnloadFragment>()?.firstOrNull()?.view
        }
        // "Разгрузился" has to come before "C отклонениями". After both, the same btnRed is the
        // send button that callers hold.
        panel.findViewById<View>(R.id.btnGreen).performClick() // "Разгрузился"
        panel.findViewById<View>(R.id.btnRed).performClick() // "C отклонениями"
        return panel
    }

    /** The order as the platform keeps it, asked through the app's SOAP client. */
    private fun driverOrder(number: String, guid: String = order + number): String =
        ApiHelper.sendRequest(SoapObject("tp.mobile", "drv_SYNC_ByObject").apply {
            // The request is keyed by the logged-in user, so this only works after `driver()` has
            // logged in.
            addProperty("key", App.userId)
            addProperty("name", "ЗаявкаНаТранспорт")
            addProperty("object_guid", guid)
        })

    /** The message of the "Ошибка" alert the screen shows. */
    private fun errorAlert(): String? = (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.let { shadowOf(it) }
        ?.takeIf { it.title?.toString() == "Ошибка" }?.message?.toString()

    /** The tracking offer the shell makes on start, once it is on screen. */
    private fun trackingOffer(): GpsInfoDialog =
        waitFor { shell!!.supportFragmentManager.fragments.filterIsInstance<GpsInfoDialog>().firstOrNull()?.takeIf { it.dialog != null } }

    /** Database reads run off the main thread, as Room wants. */
    private fun <T> offMain(read: () -> T): T {
        var value: T? = null
        // `join()` makes the value written on the thread visible here.
        thread { value = read() }.join()
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    @Test
    fun inADriverSessionFromACarriersTheLogoutIconShowsItsHintAndTheShadeHidesIt() {
        driver(fromCarrier = true)
        val menu = shell!!.findViewById<View>(R.id.menu)
        val hint = menu.findViewById<View>(R.id.textLogoutInfo)
        menu.findViewById<View>(R.id.imageLogout).performClick()
        // Alpha 1 waits for the hint's fade-in to finish, not only for it to be shown.
        waitFor { hint.takeIf { it.isShown && it.alpha == 1f } }
        menu.findViewById<View>(R.id.viewShadow).performClick()
        waitFor { hint.takeIf { !menu.findViewById<View>(R.id.viewShadow).isShown } }
        // Either hidden or fully faded out counts as hidden.
        assertFalse(hint.isShown && hint.alpha > 0f)
    }

    @Test
    fun shellOpensOnTheKanbanWithTheDriversOrdersInTheirColumns() {
        driver()
        // 3001 is in column 0, 1002 and 3002 are in column 2, and 3003 is in column 3.
        assertEquals(counts(1, 0, 2, 1, 0), quickButtons())
        // a direct login: the menu shows no logout hint; Back on the board closes the menu, a second Back opens it
        val menu = shell!!.findViewById<View>(R.id.menu)
        assertFalse(menu.findViewById<View>(R.id.viewShadow).isShown || menu.findViewById<View>(R.id.returnButton).isShown)
        shell!!.onBackPressed()
        assertEquals(View.GONE, menu.visibility)
        shell!!.onBackPressed()
        assertEquals(View.VISIBLE, menu.visibility)
        // the first tap on a column button reaches it through the open menu: the board turns to the column, the menu closes
        tap(shell!!.findViewById<LinearLayout>(R.id.quickButtonsLayout).getChildAt(1).findViewById(R.id.quickButton))
        assertEquals(1 to View.GONE, (shell!!.currentFragment as DKanbanFragment).viewPager.currentItem to menu.visibility)
        // Clicking quick button 0 turns the board back from column 1.
        assertTrue(texts(card(0, "3001")).contains("Готов участвовать"))
        // an order's details and back: the column buttons count again
        card(3, "3003").findViewById<View>(R.id.buttonGreen).performClick() // "Открыть детали"
        waitFor { (shell!!.currentFragment as? KanbanDetailsFragment)?.view }
        shell!!.onBackPressed()
        await { quickButtons() == counts(1, 0, 2, 1, 0) }
    }

    @Test
    fun readyAndAStatusStepLandOnThePlatformAndMoveTheCards() {
        driver()
        hold(card(0, "3001").findViewById(R.id.buttonGreen)) // "Готов участвовать" → acceptWork
        // 3001 moves from column 0 to column 1.
        await { quickButtons() == counts(0, 1, 2, 1, 0) }
        assertTrue(driverOrder("3001").contains("<ready_to_work>true</ready_to_work>"))
        hold(card(2, "3002").findViewById(R.id.buttonGreen)) // "Выехал в рейс" → Set_Drivers_Timing
        // 3002 moves from column 2 to column 3.
        await { quickButtons() == counts(0, 1, 1, 2, 0) }
        assertTrue(driverOrder("3002").contains("<timing_step>ВыехалСЗавода</timing_step>"))
    }

    @Test
    fun readyOfflineMovesTheCardAtOnce() {
        driver()
        // Offline nothing reaches the platform; only the board is checked.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        hold(card(0, "3001").findViewById(R.id.buttonGreen)) // "Готов участвовать" → acceptWork, queued
        await { quickButtons() == counts(0, 1, 2, 1, 0) }
    }

    @Test
    fun theUnloadingPanelSendsItsStepWithAComment() {
        driver()
        val panel = disputePanel()
        panel.findViewById<EditText>(R.id.reasonText).setText("Недостача: 2 рулона")
        hold(panel.findViewById(R.id.btnRed)) // "Отправить"
        // Sending is asynchronous, so the platform is polled until the comment arrives.
        await { driverOrder("3003").contains("<comment>Недостача: 2 рулона</comment>") }
        assertTrue(driverOrder("3003").contains("<timing_step>РазгрузкаСОтклонением</timing_step>"))
        // 3003 moves from column 3 to column 4.
        await { quickButtons() == counts(1, 0, 2, 0, 1) }
    }

    @Test
    fun trackingSendsTheDevicePositionForTheOrderAndQueuesItOffline() {
        val app = RuntimeEnvironment.getApplication()
        // Permissions and the GPS provider are set before `driver()`, so they are in place when
        // the shell starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = app.getSystemService(LocationManager::class.java)
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        driver()
        // the shell offers tracking for the order under way; "continue" starts the tracking service
        trackingOffer().dialog!!.findViewById<View>(R.id.btnContinue).performClick()
        waitUntil { runStartedServices(); GpsTrackerService.isTracking() }
        shadowOf(location).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 57.62; longitude = 39.87; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        waitUntil { platform.positions().isNotEmpty() }
        // The platform records a position as "user guid latitude longitude".
        val sent = platform.positions().single().split(" ")
        assertEquals(App.userId, sent[0])
        // 3002 and 3003 are both under way, and the position may go to either of them.
        assertTrue(sent[1] in listOf(order + "3002", order + "3003"))
        assertEquals(listOf("57.62", "39.87"), sent.subList(2, 4))
        // offline the next position waits in the queue
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        assertFalse(ConnectivityReceiver.isConnected)
        tick(76_000) // the next position comes after the tracking interval (75 s)
        shadowOf(location).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 57.7; longitude = 39.9; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        // Offline, the position is stored as a queued "driverCoordinates" request with its values
        // in `dictionary`.
        val queued = waitFor { offMain { App.database.soapDao().getAllRequestsForCurrentUser(App.userId) }.firstOrNull { it.request == "driverCoordinates" } }
        assertEquals(listOf(sent[1], "57.7", "39.9"), listOf("order_guid", "Latitude", "Longitude").map { queued.dictionary[it] })
        // Nothing more reached the platform while offline.
        assertEquals(1, platform.positions().size)
        // the connection returns: the shell's live sync sends the queued position
        Thread.sleep(1200) // a tick of the live sync's timer sees the device offline
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(true)
        runLiveSync()
        waitUntil { platform.positions().size == 2 }
        // The queued position is sent for the same order as the first one.
        assertEquals(listOf(sent[1], "57.7", "39.9"), platform.positions()[1].split(" ").subList(1, 4))
    }

    @Test
    fun aSecondOrderCannotStartAndAnUnloadingDisputeNeedsItsReason() {
        driver()
        trackingOffer().dismiss()
        // 3002 and 3003 are under way: a first step on 1002 is refused on the device, nothing is sent
        hold(card(2, "1002").findViewById(R.id.buttonGreen))
        assertEquals("Вы не можете брать в работу больше 1 заявки", waitFor { errorAlert() })
        // 1002's GUID does not follow `order + number`, so it is passed explicitly.
        assertTrue(driverOrder("1002", "88888888-0000-0000-0000-000000000002").contains("<name>Заявка 1002</name>"))
        // No drivers_timing on the platform: the refused step sent nothing.
        assertFalse(driverOrder("1002", "88888888-0000-0000-0000-000000000002").contains("<drivers_timing>"))
        // a dispute at the unloading point is not sent without its reason
        val panel = disputePanel()
        hold(panel.findViewById(R.id.btnRed)) // "Отправить" with no reason
        // The latest "Ошибка" alert may still be the earlier refusal. Only the new message ends
        // the wait.
        assertEquals("Пожалуйста, введите причину отклонений", waitFor { errorAlert()?.takeIf { it.startsWith("Пожалуйста") } })
        assertFalse(driverOrder("3003").contains("РазгрузкаСОтклонением"))
        // The refused dispute leaves every card where it was.
        assertEquals(counts(1, 0, 2, 1, 0), quickButtons())
    }

    /** play-services-maps draws only on a device: the map's delegates answer as an empty map would. */
    private fun <T> emptyMap(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        val r = method.returnType
        // A proxy must not return null for a primitive return type, as unboxing it throws.
        // Interfaces get another empty proxy so chained delegate calls resolve, and any other
        // object type gets null.
        when {
            r.isInterface -> emptyMap(r)
            r == CameraPosition::class.java -> CameraPosition(LatLng(0.0, 0.0), 5f, 0f, 0f)
            r == java.lang.Boolean.TYPE -> false
            r == Integer.TYPE -> 0
            r == java.lang.Float.TYPE -> 0f
            r == java.lang.Long.TYPE -> 0L
            r == java.lang.Double.TYPE -> 0.0
            r == String::class.java -> ""
            else -> null
        }
    })

    @Test
    fun theRouteMapMeasuresTheOrdersRouteAndOpensItInMaps() {
        driver()
        trackingOffer().dismiss()
        tick(100) // nothing runs on the main looper after the route: the map's renderer cannot draw here
        val relation = offMain { App.database.requestDriverDao().getById(order + "3003")!! }
        val points = relation.unloadingPoints.map { it.place } // the loading place first, then the unloading points
        assertEquals(listOf("Череповец, ул. Мира, 30", "Москва, Складская, 7"), points)
        // the host has no geocoder service: the places are in the app's geocode cache
        offMain {
            App.database.geocodeDao().insert(FMGeocode(59.1269, 37.9091, points[0]))
            App.database.geocodeDao().insert(FMGeocode(55.7558, 37.6173, points[1]))
        }
        CameraUpdateFactory.zza(emptyMap(ICameraUpdateFactoryDelegate::class.java))
        var route = listOf<LatLng>()
        var length = ""
        // The route arrives through the first callback and the length text through the second. The
        // wait is on the length.
        RouteMapHelper.loadRoute(shell!!, GoogleMap(emptyMap(IGoogleMapDelegate::class.java)), ArrayList(points), { route = it }, { length = it })
        waitUntil { length.isNotEmpty() }
        assertEquals(listOf(LatLng(59.1269, 37.9091), LatLng(55.7558, 37.6173)), route)
        // 375 km matches the great-circle distance between the two cached points: about 3.37° of
        // latitude, roughly 375 km.
        assertEquals("Общая длина маршрута: 375 км", length)
        // Origin and destination are the first and last route points. With an empty list no
        // waypoints are added.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=59.1269,37.9091&destination=55.7558,37.6173",
            RouteMapHelper.buildMapsIntent(route.first(), route.last(), emptyList()).data.toString())
    }
}

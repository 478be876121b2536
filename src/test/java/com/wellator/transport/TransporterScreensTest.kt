package com.wellator.transport

import android.content.Intent
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import android.os.Looper
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.activity.driver.OrderDriversFragment
import java.time.Duration
import android.widget.Filter
import android.widget.ImageView
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import kotlin.concurrent.thread
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import com.wellator.transport.activity.kanban.tKanban.TransporterActivity
import com.wellator.transport.activity.kanban.tKanban.fragments.KanbanListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.viewpager.widget.ViewPager
import org.robolectric.Shadows.shadowOf
import android.content.Context
import android.net.ConnectivityManager
import android.widget.Button
import android.widget.EditText
import com.wellator.transport.activity.appeal2.DocumentsFragment
import com.wellator.transport.activity.kanban.tKanban.requestdetails.RequestDetailsFragment
import com.wellator.transport.activity.list.MonitorKanbanFragment
import com.wellator.transport.activity.orders.OrderTimingFragment2
import com.wellator.transport.fragment.BaseFragment
import org.junit.Assert.assertTrue
import com.wellator.transport.activity.contragent.ContragentListFragment
import com.wellator.transport.activity.driver.DriverFormFragment
import com.wellator.transport.activity.appeal.NewAppealFragment
import com.wellator.transport.activity.driver.DriverListFragment
import com.wellator.transport.database.model.FMSoap
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.TimeZone

/** Robolectric's own Filter shadow filters on the calling thread, the main one, where Room refuses queries:
 *  this one filters on a thread of its own, as Android's Filter does, and publishes on the main thread. */
@Implements(Filter::class)
class ThreadFilter {
    /**
     * The Filter the shadow stands for, whose protected methods are called by reflection.
     */
    @RealObject
    private lateinit var filter: Filter

    @Implementation
    protected fun filter(constraint: CharSequence?, listener: Filter.FilterListener?) {
        // ClassParameter gives the declared type, so the method is still found when the constraint
        // is null.
        val text = ClassParameter.from(CharSequence::class.java, constraint)
        var results: Any? = null
        // Joined at once: the call stays synchronous, but the query runs off the main thread,
        // where Room accepts it.
        thread { results = ReflectionHelpers.callInstanceMethod<Any>(filter, "performFiltering", text) }.join()
        // Results are published on the calling thread, the main one, where the adapter may change
        // its views.
        ReflectionHelpers.callInstanceMethod<Any>(filter, "publishResults", text, ClassParameter.from(Class.forName("android.widget.Filter\$FilterResults"), results))
        // The match count is read from FilterResults by reflection, as its field is not public.
        listener?.onFilterComplete(ReflectionHelpers.getField(results, "count"))
    }
}

/**
 * The shadow applies to every test of this class, to all Filters, not only to those of the app.
 */
@Config(shadows = [ThreadFilter::class])
class TransporterScreensTest : PlatformTest() {

    /**
     * Only pages with a view: the pager builds the pages near the current one and drops the
     * others.
     */
    private fun columns(main: TransporterActivity): List<KanbanListFragment> =
        main.currentFragment!!.childFragmentManager.fragments.filterIsInstance<KanbanListFragment>().filter { it.view != null }

    /** Swipes the board to the column whose header starts with [name] and gives its header and card rows. */
    private fun column(main: TransporterActivity, name: String): Pair<String, RecyclerView> {
        val pager = main.currentFragment!!.requireView().findViewById<ViewPager>(R.id.pagerCards)
        var found: KanbanListFragment? = null
        waitUntil {
            // Headers read "name (count)"; the " (" keeps a name from matching a longer one it
            // starts.
            found = columns(main).firstOrNull { texts(it.requireView()).first().startsWith("$name (") }
            // Wraps to the first page after the last: with 6 columns, page 5 moves on to page 0.
            if (found == null) pager.adapter?.let { pager.currentItem = (pager.currentItem + 1) % it.count } // the columns may not be there yet
            found != null
        }
        return texts(found!!.requireView()).first() to found!!.requireView().findViewById(R.id.recyclerView)
    }

    /** Waits for the card whose texts hold [number] in [list] and gives its view. */
    private fun card(list: RecyclerView, number: String): View {
        // Robolectric draws no frames, so the rows are laid out before they are read.
        waitUntil { layout(list); (0 until list.childCount).any { texts(list.getChildAt(it)).contains(number) } }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(number) }
    }

    /**
     * The code becomes the last digit of the guid, so status(3) ends in "000000000003"; only codes
     * 0 to 9 fit.
     */
    private fun status(code: Int) = "<order_status>bbbbbbbb-0000-0000-0000-00000000000$code</order_status>"

    /** Opens the details of the order card [number] in the board's column [name]. */
    private fun details(main: TransporterActivity, name: String, number: String): RequestDetailsFragment {
        card(column(main, name).second, number).performClick()
        // hasItem waits for the order to be bound, not just for the view.
        waitUntil { (main.currentFragment as? RequestDetailsFragment)?.let { it.view != null && it.hasItem() } == true }
        return main.currentFragment as RequestDetailsFragment
    }

    /** Types [text] in the filter drawer's field [id] and taps the suggestion starting with [item] in its drop-down, as a user picks it. */
    private fun pick(main: TransporterActivity, id: Int, text: String, item: String) {
        val edit = main.findViewById<View>(id).findViewById<AutoCompleteTextView>(R.id.editField)
        edit.requestFocus()
        edit.setText(text)
        // The field's items are pairs whose second part is the shown text.
        val at = { (0 until edit.adapter.count).firstOrNull { (edit.adapter.getItem(it) as Pair<*, *>).second.toString().startsWith(item) } }
        // Steps of 100 ms let the field's delay pass before the filter is looked at.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); at() != null } // the field's delay, then the filter
        edit.showDropDown() // the field shows it once its window is visible, which Robolectric's is not
        // The drop-down's list is kept in AutoCompleteTextView's private mPopup field.
        val list = (AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(edit) as ListPopupWindow).listView!!
        val i = at()!!
        layout(list)
        list.performItemClick(list.getChildAt(i), i, list.adapter.getItemId(i))
    }

    @Test
    fun ordersBoardShowsTheOrdersInTheirStatusColumnsAndTheFilterNarrowsThem() {
        val main = transporter(wifi = true)
        // columns by status code 2, 1, 3, 4, 5, 6; the first two pages are built
        waitUntil { columns(main).map { texts(it.requireView()).first() } == listOf("Аукцион (1)", "Новая (1)") }
        // The adapter counts all six columns, though only two pages are built.
        assertEquals(6, main.currentFragment!!.requireView().findViewById<ViewPager>(R.id.pagerCards).adapter!!.count)
        card(column(main, "Аукцион").second, "2000")
        card(column(main, "Новая").second, "2001")
        assertEquals("Назначена перевозчику (1)", column(main, "Назначена перевозчику").first)
        assertEquals("В пути (1)", column(main, "В пути").first)
        card(column(main, "В пути").second, "2003")
        // done orders given to the carrier directly have no stock start time; the column lists the three it counts
        val (done, list) = column(main, "Выполнена")
        assertEquals("Выполнена (3)", done)
        listOf("0950", "0951", "0960").forEach { card(list, it) }
        // the filter drawer: the city of the loading place "Вологда, ул. Ленина, 5" leaves the column of that order
        main.currentFragment!!.filterButton.performClick()
        waitUntil { main.findViewById<View>(R.id.fc)?.findViewById<EditText>(R.id.textSearch) != null }
        val place = main.findViewById<View>(R.id.selectorLoadingPlace).findViewById<EditText>(R.id.editField)
        place.setText("Вологда")
        main.findViewById<Button>(R.id.buttonApplyFilter).performClick()
        val pager = main.currentFragment!!.requireView().findViewById<ViewPager>(R.id.pagerCards)
        // Columns left with no orders drop out of the board, so the count falls from 6 to 2.
        waitUntil { pager.adapter!!.count == 2 && columns(main).map { texts(it.requireView()).first() } == listOf("Новая (1)", "Выполнена (1)") }
        // number 2001 leaves only the column that holds it
        place.setText("")
        main.findViewById<View>(R.id.fc).findViewById<EditText>(R.id.textSearch).setText("2001")
        main.findViewById<Button>(R.id.buttonApplyFilter).performClick()
        waitUntil { pager.adapter!!.count == 1 && columns(main).map { texts(it.requireView()).first() } == listOf("Новая (1)") }
        // a driver picked from the suggestions leaves the column of his order in transit
        main.findViewById<View>(R.id.fc).findViewById<EditText>(R.id.textSearch).setText("")
        pick(main, R.id.fieldDriver, "Иван", "Иванов")
        main.findViewById<Button>(R.id.buttonApplyFilter).performClick()
        waitUntil { pager.adapter!!.count == 1 && columns(main).map { texts(it.requireView()).first() } == listOf("В пути (1)") }
    }

    @Test
    fun theStandInArtShowsTheImageButtonsHaveWordsAndTheMenuMarksItsSectionsInBold() {
        val main = transporter()
        fun colour(v: ImageView) = (v.drawable as GradientDrawable).color!!.defaultColor
        val home = main.findViewById<ImageView>(R.id.imageHome)
        val filter = main.currentFragment!!.filterButton
        assertEquals("Меню" to "Фильтр", home.contentDescription to filter.contentDescription)
        // The menu image is opaque and of another colour than the filter's icon.
        assertTrue(Color.alpha(colour(home)) == 255 && colour(home) != colour(filter.findViewById(R.id.imageIcon)))
        val menu = main.findViewById<RecyclerView>(R.id.menu)
        val item = { title: String -> (0 until menu.childCount).map { menu.getChildAt(it).findViewById<TextView>(R.id.textItem) }.firstOrNull { it?.text == title } }
        waitUntil { layout(menu); item("Заявки") != null }
        // A section title and an item differ in typeface: the sections are set in bold.
        assertTrue(item("Перевозки")!!.typeface != item("Заявки")!!.typeface)
    }

    @Test
    fun theAnsweredDriversButtonListsTheDriversReadyForTheOrderAndPickingOneChoosesHim() {
        val main = transporter(wifi = true)
        val details = details(main, "Назначена перевозчику", "2002")
        // two drivers answered the order (Сидоров declined): the action bar's button counts them
        val button = main.findViewById<View>(R.id.textBadge).parent.parent as View
        assertEquals(listOf("2"), texts(button))
        button.performClick()
        val list = screen<OrderDriversFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(rows(list, 1).single().contains("Иванов"))
        tapRow(list, "Иванов")
        waitUntil { main.currentFragment === details && details.view?.findViewById<TextView>(R.id.textDriver)?.text.toString() == "Иванов И. И." }
    }

    @Test
    fun theLoadingTimingFilterLeavesTheOrderOfThePickedVehicleOrDriver() {
        val main = transporter(wifi = true)
        val timing = main.openMenu("Тайминг погрузки")
        val list = timing.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A row starts with the order's number, up to the first space.
        val numbers = { rows(list).map { it.substringBefore(" ") } }
        // the account's orders in transit or done; only 2003 has a vehicle and a driver
        waitUntil { numbers().containsAll(listOf("2003", "0950", "0951", "0960")) }
        timing.filterButton.performClick()
        waitUntil { main.findViewById<View>(R.id.fc)?.findViewById<EditText>(R.id.textSearch) != null }
        pick(main, R.id.fieldTransport, "MAN", "MAN TGX")
        main.findViewById<Button>(R.id.buttonApplyFilter).performClick()
        waitUntil { numbers() == listOf("2003") }
        // Reset, or the vehicle picked before would still narrow the list with the driver.
        main.findViewById<Button>(R.id.buttonResetFilter).performClick()
        pick(main, R.id.fieldDriver, "Иван", "Иванов")
        main.findViewById<Button>(R.id.buttonApplyFilter).performClick()
        waitUntil { numbers() == listOf("2003") }
    }

    @Test
    fun theGreenButtonMovesAnOrderToItsNextStatusOnThePlatformAndTheBoard() {
        val main = transporter(wifi = true)
        val (_, list) = column(main, "Новая")
        val green = card(list, "2001").findViewById<Button>(R.id.buttonGreen)
        assertEquals("Забрать", green.text.toString())
        hold(green)
        // The platform's record of 2001 moves from status 1 to 3.
        waitUntil { platformOrder(ORDER_NEW).contains(status(3)) }
        card(column(main, "Назначена перевозчику").second, "2001")
        // The column stays on the board with a count of 0.
        waitUntil { column(main, "Новая").first == "Новая (0)" }
    }

    /** Waits for the main screen to show a [T] with its view. */
    private inline fun <reified T : BaseFragment> screen(main: TransporterActivity): T {
        // A timeout names the fragment that is showing instead.
        runCatching { waitUntil { (main.currentFragment as? T)?.view != null } }.onFailure { throw AssertionError("showing ${main.currentFragment}", it) }
        return main.currentFragment as T
    }

    @Test
    fun assigningEntityContractAndDriverSendsThemAndTheOrderShowsThemButADriverWithoutInnIsAskedForIt() {
        val main = transporter(wifi = true)
        val details = details(main, "Назначена перевозчику", "2002")
        val text = { id: Int -> details.requireView().findViewById<TextView>(id).text.toString() }
        assertEquals("MAN TGX А123ВС35", text(R.id.textTransport))
        // the legal entity from its picker; its only contract is chosen with it
        details.requireView().findViewById<View>(R.id.textEntity).performClick()
        tapRow(screen<ContragentListFragment>(main).requireView().findViewById(R.id.recyclerAppeals), "ООО «Быстрые перевозки»")
        waitUntil { main.currentFragment === details && text(R.id.textContract) == "Договор перевозки № 15" }
        assertEquals("ООО «Быстрые перевозки»", text(R.id.textEntity))
        // a temporarily unavailable driver without INN: the app asks first, then to fill the INN in, and opens the driver's form for it
        details.requireView().findViewById<View>(R.id.textDriver).performClick()
        tapRow(screen<DriverListFragment>(main).requireView().findViewById(R.id.recyclerTransport), "Сидоров")
        // Two dialogs in a row: the choice first, then the missing INN.
        assertEquals("Назначить выбранного водителя?", confirm())
        assertEquals("ИНН водителя отсутствует, заполните обязательное поле, чтобы добавить водителя в заявку", confirm())
        screen<DriverFormFragment>(main)
        // Back on an unsaved form asks before it leaves.
        main.onBackPressed() // leaving the form unsaved is confirmed
        confirm()
        // the INN filled in goes to the driver picked (no second one is made), who is taken into the order
        tapRow(screen<DriverListFragment>(main).requireView().findViewById(R.id.recyclerTransport), "Сидоров")
        // Picking him again asks the same two questions before the form opens.
        confirm()
        confirm()
        val form = screen<DriverFormFragment>(main).requireView()
        field(form, R.id.passportField).setText("1905 654321")
        field(form, R.id.inn).setText("352500000002")
        form.findViewById<View>(R.id.btSave).performClick()
        waitUntil { main.currentFragment === details && text(R.id.textDriver).startsWith("Сидоров") }
        // The INN is sent to the platform on the driver's own record, not on a new one.
        assertTrue(platformRecord("Водители", "33333333-0000-0000-0000-000000000002").contains("<inn>352500000002</inn>"))
        // a driver with INN is taken into the order
        details.requireView().findViewById<View>(R.id.textDriver).performClick()
        tapRow(screen<DriverListFragment>(main).requireView().findViewById(R.id.recyclerTransport), "Иванов")
        // back on the details (its view made anew and bound to the order again), all four are chosen
        waitUntil { main.currentFragment === details && text(R.id.textDriver) == "Иванов И. И." && text(R.id.textTransport) == "MAN TGX А123ВС35" && text(R.id.btnGreen).isNotEmpty() }
        val green = details.requireView().findViewById<Button>(R.id.btnGreen)
        assertTrue(green.isEnabled)
        hold(green)
        // Change_Order_Transport_Driver_v2, then (status 3) Change_Order_Status to the next status
        waitUntil { platformOrder(ORDER_ASSIGNED).let { it.contains("<carrier_driver_guid>33333333-0000-0000-0000-000000000001<") && it.contains(status(4)) } }
        val order = platformOrder(ORDER_ASSIGNED)
        assertTrue(order, order.contains("<carrier_contract_guid>aaaaaaaa-0000-0000-0000-000000000001<") &&
            order.contains("<carrier_transport_guid>77777777-0000-0000-0000-000000000001<") && order.contains("<carrier_guid>11111111-0000-0000-0000-000000000001<"))
        // The local database follows the platform: status 4 and the driver are stored.
        waitUntil { bg { App.database.requestDao().getRelationById(ORDER_ASSIGNED)!! }.let { it.orderStatus.code == 4 && it.carrierDriverID == "33333333-0000-0000-0000-000000000001" } }
    }

    @Test
    fun monitorColumnsCountWhatTheDatabaseHolds() {
        val main = transporter(wifi = true)
        main.openMenu("Монитор")
        val heads = { main.currentFragment!!.childFragmentManager.fragments.filterIsInstance<MonitorKanbanFragment>().filter { it.view != null }.map { texts(it.requireView()).first() } }
        // nearest: in transit or done (2003 and the three done orders of the account); assigned: status "Новая" of the account (2001)
        waitUntil { heads().take(2) == listOf("Ближайшие перевозки (4)", "Назначенные (1)") }
        val pager = main.currentFragment!!.requireView().findViewById<ViewPager>(R.id.pagerCards)
        // The fourth page is built once it is the current one.
        pager.currentItem = 3
        waitUntil { heads().contains("Lots with your participation (0)") }
    }

    @Test
    fun loadingTimingListsOrdersInTransitAndComparesPlannedFactoryAndDriverTimes() {
        val main = transporter(wifi = true)
        val list = main.openMenu("Тайминг погрузки").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // the account's orders in transit or done, more than the first load of old
        waitUntil { listOf("2003", "0950", "0951", "0960").all { n -> rows(list).any { it.contains(n) } } }
        tapRow(list, "2003")
        val timing = screen<OrderTimingFragment2>(main)
        val text = { id: Int -> timing.requireView().findViewById<TextView>(id).text.toString() }
        waitUntil { text(R.id.loadingStartPlanFactory).isNotEmpty() }
        // the platform's times are Moscow time (GMT+3); the screen shows them in the device's zone
        val at = { t: String -> SimpleDateFormat("dd.MM.yyyy HH:mm").format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm").apply { timeZone = TimeZone.getTimeZone("GMT+3") }.parse("2026-12-09T$t")) }
        // planned and factory times, the waits between them
        assertEquals(listOf(at("08:00"), at("08:20"), "20", at("08:40"), "20", at("09:00"), "60", "30", at("11:15")),
            listOf(text(R.id.loadingStartPlanFactory), text(R.id.datePassGivingFactory), text(R.id.timeWaitingPassFactory),
                text(R.id.dateArrivalFactory), text(R.id.timeWaitingArrivalFactory), text(R.id.loadingStartFactFactory),
                text(R.id.timeLoadingFactory), text(R.id.timeWaitingDocsFactory), text(R.id.dateDepartureFactory)))
        // the driver's own steps
        assertEquals(listOf(at("08:25"), at("08:45"), "20"),
            listOf(text(R.id.datePassGivingDriver), text(R.id.dateArrivalDriver), text(R.id.timeWaitingArrivalDriver)))
    }

    @Test
    fun theDocumentsButtonListsTheOrdersDocuments() {
        val main = transporter(wifi = true)
        val details = details(main, "В пути", "2003")
        val documents = details.requireView().findViewById<View>(R.id.btnDocuments)
        waitUntil { documents.isEnabled }
        documents.performClick()
        val list = screen<DocumentsFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for both rows, since a partly loaded list would make the index checks fail.
        waitUntil { rows(list).size == 2 }
        assertTrue(rows(list).toString(), rows(list)[0].contains("ТТН-2003") && rows(list)[1].contains("Д-17"))
    }

    @Test
    fun offlineAStatusChangeIsQueuedAndAppliedLocally() {
        val main = transporter(wifi = true)
        val cm = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no network the change is queued instead of sent.
        shadowOf(cm).setActiveNetworkInfo(null) // no active network, as Android reports when the connection drops
        hold(card(column(main, "Новая").second, "2001").findViewById(R.id.buttonGreen))
        var queued: Array<FMSoap> = emptyArray()
        // The queue is per user, so only this account's requests are read.
        waitUntil { queued = bg { App.database.soapDao().getAllRequestsForCurrentUser(App.userId) }; queued.isNotEmpty() }
        assertEquals("Change_Order_Status", queued.single().request)
        assertEquals(ORDER_NEW, queued.single().dictionary["order_guid"])
        card(column(main, "Назначена перевозчику").second, "2001")
        // The platform keeps status 1 while the change waits in the queue.
        assertTrue(platformOrder(ORDER_NEW).contains(status(1))) // the platform has not heard of it
    }

    @Test
    fun theRedButtonRejectsAnOrderWhichLeavesTheBoard() {
        val main = transporter(wifi = true)
        val (_, list) = column(main, "Назначена перевозчику")
        val red = card(list, "2002").findViewById<Button>(R.id.buttonRed)
        assertEquals("Отклонить", red.text.toString())
        hold(red)
        waitUntil { platformOrder(ORDER_ASSIGNED).contains(status(8)) }
        waitUntil { column(main, "Назначена перевозчику").first == "Назначена перевозчику (0)" }
        // Rejected orders stay in the database, marked hidden.
        assertTrue(bg { App.database.requestDao().getRelationById(ORDER_ASSIGNED)!!.isHidden })
        // a screen opened later does not get this answer: a new appeal opens
        main.openMenu("Обращения").requireView().findViewById<View>(R.id.btnAddAppeal).performClick()
        screen<NewAppealFragment>(main)
    }

    /** Waits for the next activity [from] starts (a dialog's button acts once the looper runs). */
    private fun started(from: TransporterActivity): Intent {
        var next: Intent? = null
        // nextStartedActivity hands over each intent once, so the loop stops at the first one it
        // gets.
        waitUntil { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun theDriversCallButtonAsksForThePhonePermissionConfirmsAndCalls() {
        val app = RuntimeEnvironment.getApplication()
        // Telephony is declared so the call button shows, which the test asserts next.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        val main = transporter(wifi = true)
        val call = details(main, "В пути", "2003").requireView().findViewById<View>(R.id.imageCallBtn)
        assertEquals(View.VISIBLE, call.visibility)
        val answer = { result: Int ->
            call.performClick()
            val asked = shadowOf(main).lastRequestedPermission
            assertEquals(listOf(234, Manifest.permission.CALL_PHONE), listOf(asked.requestCode) + asked.requestedPermissions)
            val prompt = shadowOf(main).nextStartedActivity
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, prompt.action) // Android's prompt, answered as the system does
            if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*asked.requestedPermissions)
            shadowOf(main).receiveResult(prompt, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(result)))
        }
        // denied: the app explains why and offers the app's settings
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals("Для звонка нужно разрешение на телефонные вызовы", confirm())
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started(main).action)
        // granted at the prompt: the number is confirmed, then called
        answer(PackageManager.PERMISSION_GRANTED)
        // Waits for the latest dialog to show and gives its message.
        val asks = { waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString() }
        assertEquals("Позвонить", asks())
        assertEquals("+79005556677", confirm())
        val intent = started(main)
        assertEquals(listOf(Intent.ACTION_CALL, "tel:+79005556677"), listOf(intent.action, intent.data.toString()))
        // already granted: no prompt, straight to the confirmation
        call.performClick()
        assertEquals("Позвонить", asks())
        // Nothing is started yet: the call waits for the confirmation, and no prompt is needed.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    private companion object {
        const val CARRIER = "22222222-0000-0000-0000-000000000001"
        /**
         * The guid ends in the order's number, 2001, as shown on its card.
         */
        const val ORDER_NEW = "88888888-0000-0000-0000-000000002001"
        const val ORDER_ASSIGNED = "88888888-0000-0000-0000-000000002002"
    }
}

package com.wellator.transport

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.wellator.transport.activity.QRScannerActivity
import com.wellator.transport.activity.barrier.BarrierListFragment
import com.wellator.transport.activity.details.PresenceDetailsFragment
import com.wellator.transport.activity.guest.NewGuestFragment
import com.wellator.transport.activity.guest.PresenceListFragment
import com.wellator.transport.activity.kanban.fKanban.FactoryActivity
import com.wellator.transport.activity.kanban.fKanban.details.FactoryDetailFragment
import com.wellator.transport.activity.kanban.fKanban.menu.KanbanListFragment
import com.wellator.transport.activity.kanban.fKanban.menu.KanbanPagerFragment
import com.wellator.transport.activity.passes.PassListFragment
import com.wellator.transport.database.model.only_xml.FMBarrierList
import com.wellator.transport.database.model.only_xml.FMPassList
import com.wellator.transport.database.model.only_xml.FMPresenceList
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.utils.ApiHelper
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Factory-role screens, run against the platform server; each test builds its own session with
 * factory().
 */
class FactoryTest : PlatformTest() {

    /** A factory session made as the login does; the role gate keeps it out after the sync, so the host opens the shell. */
    private fun factory(): FactoryActivity {
        startSync("factory", "factory123")
        waitUntil { runStartedServices(); ShadowToast.getTextOfLatestToast() != null } // the role gate's message: the host opens the shell
        // Built here rather than through follow(): after the sync the role gate starts no
        // activity, so the shell is created as the host would.
        return Robolectric.buildActivity(FactoryActivity::class.java).setup().get()
    }

    /**
     * May be null while no fragment is shown, so callers cast with as? or wait first.
     */
    private fun FactoryActivity.shown(): BaseFragment? = currentFragment

    /**
     * The id is looked up inside the menu container only, so a view elsewhere in the layout with
     * the same id is not the one clicked.
     */
    private fun FactoryActivity.menu(id: Int) = findViewById<View>(R.id.menuFragmentContainer).findViewById<View>(id).performClick()

    /**
     * requireView throws if the fragment has no view yet; call it only after waiting for the
     * screen.
     */
    private fun list(f: BaseFragment) = f.requireView().findViewById<RecyclerView>(R.id.recyclerView)

    /** The rows a list fragment shows, once its view is there. */
    private fun rows(f: BaseFragment?): List<String> = f?.view?.let { texts(it) } ?: emptyList()

    /** Rows the list holds (Robolectric lays out only the first card of a tall list). */
    private fun count(f: BaseFragment?): Int = f?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: -1

    /**
     * On a timeout it prints the shown fragment, the latest toast and the screen's texts, then
     * rethrows, so the test still fails as "timed out".
     */
    private fun waitFor(main: FactoryActivity, done: () -> Boolean) = try { waitUntil(done) } catch (e: IllegalStateException) {
        println("SHOWN ${main.shown()} toast ${ShadowToast.getTextOfLatestToast()} texts ${main.shown()?.view?.let { texts(it) }}")
        throw e
    }

    /**
     * Reads the catalog back from the platform through the app's own API, blocking for the first
     * emission.
     */
    private fun stand(catalog: String) =
        ApiHelper.fetchXmlStructs(catalog, FMPresenceList::class.java, 0L, 50).blockingFirst().list

    /**
     * Throws ClassCastException if another screen is shown; every caller first waits for
     * KanbanPagerFragment.
     */
    private fun board(main: FactoryActivity) = main.shown() as KanbanPagerFragment

    /**
     * The pager may keep column fragments whose view is gone, so only those with a view are taken.
     */
    private fun columnFragments(main: FactoryActivity) =
        board(main).childFragmentManager.fragments.filterIsInstance<KanbanListFragment>().filter { it.view != null }

    /**
     * Header texts in fragment-manager order; a header carries its card count in parentheses.
     */
    private fun columns(main: FactoryActivity): List<String> =
        columnFragments(main).map { it.requireView().findViewById<TextView>(R.id.textHeader).text.toString() }

    @Test
    fun tripsBoardShowsTripsInTheirStageColumnsAndTheFilterNarrowsThem() {
        val main = factory()
        // Headers can only be read once the board and at least one column view exist.
        waitUntil { main.shown() is KanbanPagerFragment && columnFragments(main).isNotEmpty() }
        waitFor(main) { columns(main).take(1) == listOf("Ожидается (1)") }
        // Seven stage columns before filtering; the filter below leaves one.
        assertEquals(7, main.findViewById<ViewPager>(R.id.pagerCards).adapter!!.count)
        // the drawer's filter: a trip number, Accept: only the column of that trip is left
        main.findViewById<View>(R.id.fc).findViewById<EditText>(R.id.textSearch).setText("1002")
        main.findViewById<View>(R.id.btnAccept).performClick()
        // The filter rebuilds the pager: the page count drops from 7 to 1.
        waitFor(main) { main.findViewById<ViewPager>(R.id.pagerCards).adapter!!.count == 1 }
        // The absence of "1003-1" shows the other trips are hidden, not merely moved to other
        // columns.
        waitFor(main) { texts(board(main).requireView()).let { it.contains("Грузится (1)") && it.contains("1002-1") && !it.contains("1003-1") } }
    }

    @Test
    fun tripCardEventAndCommentLandOnThePlatformShowOnTheCardAndOfflineAreQueued() {
        val main = factory()
        waitFor(main) { main.shown() is KanbanPagerFragment && columns(main).take(1) == listOf("Ожидается (1)") }
        val column = list(columnFragments(main).first())
        // The header says the column holds one card, so one child means that card is bound and can
        // be tapped.
        waitFor(main) { column.childCount == 1 }
        column.getChildAt(0).performClick()
        // The button's label names the next event; before the hold it offers the entry.
        waitFor(main) { (main.shown() as? FactoryDetailFragment)?.view?.findViewById<TextView>(R.id.btnFixTime)?.text == "Въехал" }
        val card = main.shown()!!.requireView()
        // A tap is not enough: the event is fixed only by the long press that hold() performs.
        hold(card.findViewById(R.id.btnFixTime))
        // the stand-in keeps the event; the card shows it and turns the button to the exit
        waitFor(main) { stand("КарточкаПрисутствия").first { it.guid == "f9f9f9f9-0000-0000-0000-000000000003" }.tt.any { it.step == "ВъехалНаТерриторию" } }
        // The UI is checked only after the platform holds the event, so the card shows the
        // confirmed state.
        waitFor(main) { card.findViewById<TextView>(R.id.btnFixTime).text == "Выехал" }
        assertEquals("На территории", card.findViewById<View>(R.id.itemPreviousStage).findViewById<TextView>(R.id.textSign).text.toString())
        // the card's own scanner: the pass lands on the trip at the platform, and the menu does not look it up
        type(main, "79") { card.findViewById<View>(R.id.btnAttachPass).performClick() }
        waitFor(main) { stand("КарточкаПрисутствия").first { it.guid == "f9f9f9f9-0000-0000-0000-000000000003" }.passNumber == "79" }
        assertFalse(ShadowToast.showedToast("Не найден сотрудник или рейс!"))
        // comments tab: a comment sent lands on the stand-in and in the list
        card.findViewById<ViewPager>(R.id.pagerCards).currentItem = 2
        // The comment field exists only once the pager has created the comments page.
        waitFor(main) { card.findViewById<EditText>(R.id.textDescription) != null }
        card.findViewById<EditText>(R.id.textDescription).setText("Пломба цела")
        card.findViewById<View>(R.id.imageSendBtn).performClick()
        waitFor(main) { texts(card.findViewById(R.id.recyclerComments)).contains("Пломба цела") }
        // last(): the comment just sent is the latest on the record.
        assertEquals("Пломба цела", stand("КарточкаПрисутствия").first { it.guid == "f9f9f9f9-0000-0000-0000-000000000003" }.cc.last().comment)
        // offline the comment is queued for the replay and shown from the local row
        shadowOf(main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(false)
        // Offline the field has to be usable again before typing; the send then goes to the queue.
        waitFor(main) { card.findViewById<EditText>(R.id.textDescription).isEnabled }
        card.findViewById<EditText>(R.id.textDescription).setText("Без связи")
        card.findViewById<View>(R.id.imageSendBtn).performClick()
        waitFor(main) { texts(card.findViewById(R.id.recyclerComments)).contains("Без связи") }
        // Exactly one queued call: the event, pass and first comment sent online left nothing
        // behind.
        assertEquals(listOf("factory_Add_Presence_Comment"), bg { App.database.soapDao().getAllRequestsForCurrentUser(App.userId).map { it.request } })
    }

    @Test
    fun presenceListsShowTheirCardsAndACardOpens() {
        val main = factory()
        waitFor(main) { main.shown() is KanbanPagerFragment }
        // The employees' item opens the pass list; a row shows the employee's name.
        main.menu(R.id.tv_factory_employee)
        waitFor(main) { (main.shown() as? PassListFragment).let { rows(it).contains("Белов Сергей") } }
        // a pass scanned over the list: its card opens, with no error message
        val toasts = ShadowToast.shownToastCount()
        type(main, "501")
        waitFor(main) { main.shown() is PresenceDetailsFragment }
        // An unchanged count means no toast at all, not just no error text.
        assertEquals(toasts, ShadowToast.shownToastCount())
        main.menu(R.id.tv_factory_guest)
        waitFor(main) { rows(main.shown() as? PresenceListFragment).contains("Орлова Мария") }
        main.menu(R.id.tv_factory_unknown)
        // The guest must be gone, so the unknown list replaced the guest rows rather than adding
        // to them.
        waitFor(main) { rows(main.shown() as? PresenceListFragment).let { it.contains("Сидоров Олег") && !it.contains("Орлова Мария") } }
        // Only laid-out rows have children; the first row is the visitor checked above.
        list(main.shown()!!).getChildAt(0).performClick()
        waitFor(main) { (main.shown() as? PresenceDetailsFragment)?.view?.let { texts(it).contains("Сидоров Олег") } == true }
    }

    @Test
    fun unknownVisitorRegisteredLandsOnThePlatformAndInTheListAndAnEmptyFormIsNotSent() {
        val main = factory()
        waitFor(main) { main.shown() is KanbanPagerFragment }
        main.menu(R.id.tv_factory_unknown)
        waitFor(main) { (main.shown() as? PresenceListFragment)?.view != null }
        main.shown()!!.requireView().findViewById<View>(R.id.btnAddTransport).performClick()
        waitFor(main) { (main.shown() as? NewGuestFragment)?.view != null }
        val form = main.shown()!!.requireView()
        form.findViewById<View>(R.id.btnSave).performClick() // empty: the first field is pointed out, nothing is sent
        waitFor(main) { true }
        assertTrue(main.shown() is NewGuestFragment)
        // Fills the editField inside a labelled field view, as field() in PlatformTest does.
        fun type(field: Int, text: String) = form.findViewById<View>(field).findViewById<EditText>(R.id.editField).setText(text)
        type(R.id.carNumberField, "М 555 ММ 35")
        type(R.id.nameField, "Кузнецов Павел")
        type(R.id.visitTargetField, "Ремонт ворот")
        "+79005550011".forEach { form.findViewById<View>(R.id.phoneField).findViewById<EditText>(R.id.editField).append(it.toString()) }
        form.findViewById<View>(R.id.btnSave).performClick()
        // The card appears on the platform before its fields can be checked.
        waitFor(main) { stand("КарточкаПрисутствия").any { it.name == "Кузнецов Павел" } }
        val sent = stand("КарточкаПрисутствия").first { it.name == "Кузнецов Павел" }
        // The type was never typed: it comes from the unknown visitors' list the form was opened
        // from.
        assertEquals(listOf("Неизвестный", "М 555 ММ 35", "Ремонт ворот"), listOf(sent.type, sent.carNumber, sent.visitTarget))
        // back on the unknown visitors' list, which now holds both cards
        waitFor(main) { main.shown() is PresenceListFragment && count(main.shown()) == 2 }
    }

    @Test
    fun barrierGateToggledChangesOnThePlatform() {
        val main = factory()
        waitFor(main) { main.shown() is KanbanPagerFragment }
        main.menu(R.id.qr_code_image_logo)
        waitFor(main) { rows(main.shown() as? BarrierListFragment).contains("Въезд КПП-1") }
        // The adapter's count, since only the laid-out rows can be read.
        assertEquals(6, count(main.shown()))
        val rows = list(main.shown()!!)
        // The row is found by its text, not its position.
        val entry = (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("Въезд КПП-1") }
        // An enabled open button means the gate starts closed.
        assertTrue(entry.findViewById<Button>(R.id.btnOpen).isEnabled)
        // Opening a gate needs the long press, as a trip event does.
        hold(entry.findViewById(R.id.btnOpen))
        waitFor(main) { ApiHelper.fetchXmlStructs("Шлагбаумы", FMBarrierList::class.java, 0L, 50).blockingFirst().list.first { it.name == "Въезд КПП-1" }.isOpen }
        // the row turns: the gate can now be closed
        waitFor(main) { (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("Въезд КПП-1") }.findViewById<Button>(R.id.btnClose).isEnabled }
    }

    /** The scanner opened by [tap] (the menu's by default): the camera view opens; its result comes back to the screen that opened it. */
    private fun scan(main: FactoryActivity, tap: () -> Unit = { main.menu(R.id.tv_factory_qr_scanner) }, deliver: (QRScannerActivity) -> Unit) {
        // Granted before the tap, so the scanner is started without a permission request in
        // between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        tap()
        // Robolectric only records the start for result; the scanner is then built by hand from
        // that intent.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(QRScannerActivity::class.java.name, request.intent.component!!.className)
        // Built from the recorded intent, so its extras reach the scanner.
        val scanner = Robolectric.buildActivity(QRScannerActivity::class.java, request.intent).setup().get()
        deliver(scanner)
        assertTrue(scanner.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        // receiveResult matches the intent to its request code and calls the opener's
        // onActivityResult with the scanner's result.
        shadowOf(main).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    /** The number of the employee pass [guid] at the platform. */
    private fun passNumber(guid: String) =
        ApiHelper.fetchXmlStructs("ПропускаСотрудников", FMPassList::class.java, 0L, 50).blockingFirst().list.first { it.guid == guid }.passNumber

    /** A number typed into the scanner by hand, opened by [tap] (the menu's scanner by default). */
    private fun type(main: FactoryActivity, number: String, tap: () -> Unit = { main.menu(R.id.tv_factory_qr_scanner) }) = scan(main, tap) { scanner ->
        scanner.findViewById<EditText>(R.id.editInput).setText(number)
        // Accept is shown only once there is input; clicking it while hidden would prove nothing.
        waitUntil { scanner.findViewById<View>(R.id.btnAccept).visibility == View.VISIBLE }
        scanner.findViewById<View>(R.id.btnAccept).performClick()
    }

    @Test
    fun passScannedOrTypedOpensTheMatchingCardAndAnUnknownOneGivesTheMessage() {
        val main = factory()
        waitUntil { main.shown() is KanbanPagerFragment }
        // the camera decodes the trip's pass: ZXing hands the result to the view's handler
        scan(main) { scanner ->
            val view = scanner.findViewById<ZXingScannerView>(R.id.qReader)
            // The private mResultHandler is the handler the scanner set on the view; calling it
            // delivers a result as a decoded frame would.
            val handler = ZXingScannerView::class.java.getDeclaredField("mResultHandler").apply { isAccessible = true }.get(view) as ZXingScannerView.ResultHandler
            // Text "77" with no raw bytes and no result points.
            handler.handleResult(Result("77", null, null, BarcodeFormat.QR_CODE))
        }
        // Pass 77 opens that trip's card.
        waitFor(main) { (main.shown() as? FactoryDetailFragment)?.view?.let { texts(it).contains("MAN TGX А123ВС35") } == true }
        // an employee's pass: the card of that employee
        type(main, "501")
        waitFor(main) { (main.shown() as? PresenceDetailsFragment)?.view?.let { texts(it).containsAll(listOf("Белов Сергей", "К111КК35", "Склад", "Кладовщик")) } == true }
        // its card's scanner changes the pass number: the platform keeps it on the pass
        type(main, "503") { main.shown()!!.requireView().findViewById<View>(R.id.btnAttachPass).performClick() }
        waitFor(main) { passNumber("fafafafa-0000-0000-0000-000000000001") == "503" }
        // an employee with a presence card: the new number goes to the pass too, and after the sync it opens that employee
        type(main, "504")
        waitFor(main) { (main.shown() as? PresenceDetailsFragment)?.view?.let { texts(it).contains("Зуев Олег") } == true }
        val card = main.shown()
        type(main, "505") { card!!.requireView().findViewById<View>(R.id.btnAttachPass).performClick() }
        waitFor(main) { passNumber("fafafafa-0000-0000-0000-000000000003") == "505" }
        // Kept so the connection can be restored with the same network info.
        val info = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        network(false, info)
        network(true, info) // the connection returns: the live sync starts at once
        runLiveSync()
        // Only the live sync brings pass 505 into the local database; until then the menu scan
        // could not find it.
        waitFor(main) { bg { App.database.passDao().findByPassNumber("505", App.accountId) } != null }
        type(main, "505")
        // !== card: a new details fragment opened for the scan, not the one still shown.
        waitFor(main) { main.shown() !== card && (main.shown() as? PresenceDetailsFragment)?.view?.let { texts(it).contains("Зуев Олег") } == true }
        // typed by hand: an unknown number
        type(main, "999")
        // No employee or trip holds 999, so only the error toast appears.
        waitFor(main) { ShadowToast.getTextOfLatestToast() == "Не найден сотрудник или рейс!" }
        // the scans reached the menu only: the trip whose card was open under the scan of 501 keeps its pass at the platform
        assertEquals("77", stand("КарточкаПрисутствия").first { it.guid == "f9f9f9f9-0000-0000-0000-000000000001" }.passNumber)
    }
}

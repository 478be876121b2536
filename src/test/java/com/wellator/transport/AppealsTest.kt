/*
 * Robolectric tests that run the transporter app against the platform the PlatformTest base
 * provides and act as a user would. They open menu screens, tap rows, pick from spinners and popup
 * menus, and feed in the results a file picker or camera would return. They cover the news list
 * and its filter, the appeals list and its filter, and creating an appeal with a document and a
 * photo. They also cover refused submissions, the chat with sends and file opening, an order's
 * files and closing a ticket. Most steps poll with waitUntil because lists and screens fill
 * asynchronously. The checks rely on synced data holding two appeals and two news items.
 */
package com.wellator.transport

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.activity.inbox.NewsFragment
import com.wellator.transport.activity.kanban.tKanban.TransporterActivity
import android.Manifest
import android.app.Activity
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.wellator.transport.activity.appeal.AppealsFragment
import com.wellator.transport.activity.appeal.NewAppealFragment
import com.wellator.transport.activity.appeal.TicketChatFragment
import com.wellator.transport.activity.appealfilter.AppealsFilterFragment
import com.wellator.transport.activity.appealfilter.NewsFilterFragment
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.view.dialog.CancelTicketDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AppealsTest : PlatformTest() {

    /**
     * Returns the view and all its descendants in depth-first pre-order, so the root comes first
     * and the deepest last child comes last.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Only rows the list has attached count, not every adapter item, so the list is laid out
     * before its children are read.
     */
    private fun rowViews(list: RecyclerView): List<View> {
        layout(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun newsListsTheSyncedItemsAndMarkingOneReadSticks() {
        val main = transporter()
        main.openMenu("Новости")
        val list = screen<NewsFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The two rows are the two synced news items; the count is polled because the list fills
        // asynchronously.
        waitUntil { rowViews(list).size == 2 }
        // the rows are shown: "Ничего не найдено" is not
        assertFalse(screen<NewsFragment>(main).requireView().findViewById<View>(R.id.textNullObjects).isShown)
        val titles = rowViews(list).map { texts(it) }
        assertTrue(titles.toString(), titles.any { "Запуск мобильного приложения" in it })
        val row = rowViews(list).first { "Новые правила проезда" in texts(it) }
        row.findViewById<CheckBox>(R.id.checkRead).performClick()
        // the mark is in the database: the list opened again shows it
        main.openMenu("Обращения")
        // Waiting for the appeals screen makes sure the news screen was really replaced before it
        // is opened again.
        screen<AppealsFragment>(main)
        main.openMenu("Новости")
        val again = screen<NewsFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { rowViews(again).size == 2 }
        // Only the item clicked above reads as checked; the other stays unread.
        assertEquals(listOf(false, true), listOf("Запуск мобильного приложения", "Новые правила проезда").map { t ->
            rowViews(again).first { t in texts(it) }.findViewById<CheckBox>(R.id.checkRead).isChecked })
        // the filter's type: "Опросы" finds nothing and says so, "Акции" leaves the promotion
        val filter = main.supportFragmentManager.fragments.filterIsInstance<NewsFilterFragment>().single()
        // Opens the type selector, picks the title in its popup and applies the filter, as a user
        // does.
        fun type(title: String) {
            filter.requireView().findViewById<View>(R.id.selectorType).performClick()
            popup(title)
            main.findViewById<Button>(R.id.buttonApplyFilter).performClick()
        }
        type("Опросы")
        waitUntil { screen<NewsFragment>(main).requireView().findViewById<View>(R.id.textNullObjects).isShown }
        type("Акции")
        // Exactly one row must remain, the one with that title.
        waitUntil { rowViews(again).map { texts(it) }.let { it.size == 1 && "Новые правила проезда" in it[0] } }
        // an item opens the appeals about it, their filter with them
        rowViews(again).first { "Новые правила проезда" in texts(it) }.findViewById<View>(R.id.imageDetails).performClick()
        screen<AppealsFragment>(main)
        // The appeals filter is added to the fragment manager a little after the screen, hence the
        // wait.
        waitUntil { main.supportFragmentManager.fragments.any { it is AppealsFilterFragment } }
        // the drawer holds this screen's filter only, not those of the board and the news before it
        assertEquals(listOf(AppealsFilterFragment::class.java), main.supportFragmentManager.fragments.filter { it.id == R.id.fc }.map { it.javaClass })
    }

    /**
     * Polls until the activity's current fragment is a T with a view; the reified T makes the cast
     * check the real type.
     */
    private inline fun <reified T : Fragment> screen(main: TransporterActivity): T {
        waitUntil { (main.currentFragment as? T)?.view != null }
        return main.currentFragment as T
    }

    /** The rows of the appeals list, each as its texts. */
    private fun appeals(main: TransporterActivity): List<List<String>> {
        // Goes through screen, so it also waits for the appeals screen to be current.
        val list = screen<AppealsFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerAppeals)
        return rowViews(list).map { texts(it) }
    }

    /** Chooses [title] in the spinner inside [holder] as a user would. */
    private fun choose(holder: View, title: String) {
        // Takes the first Spinner in the holder's subtree, so a holder with several spinners gives
        // the topmost one in tree order.
        val spinner = views(holder).filterIsInstance<Spinner>().first()
        var index = -1
        // Entries may load later, so the search repeats until a row built by the adapter shows the
        // title; index stays -1 meanwhile.
        waitUntil {
            index = (0 until spinner.count).firstOrNull { i ->
                title in texts(spinner.adapter.getView(i, null, spinner as ViewGroup)) } ?: -1
            index >= 0
        }
        spinner.setSelection(index)
        // The selection listener is called here with the chosen view and index, and the idle then
        // runs the work the screen posted to the main thread.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, spinner.selectedView, index, index.toLong())
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Picks the popup menu item [title] of the last shown popup. */
    private fun popup(title: String) {
        // The !! fails when no popup has been shown, and first fails unless one item's title
        // matches exactly.
        val menu = ShadowPopupMenu.getLatestPopupMenu()!!
        val item = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title.toString() == title }
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(item)
    }

    /** The user picks a document in the host's file picker: the result reaches the app as Android delivers it. */
    private fun pickDocument(activity: Activity, name: String, text: String) {
        // The picked document is a real file in the cache dir, returned as a file Uri.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeText(text) }
        var pick: Intent? = null
        // Started intents other than a chooser are passed over, and ?: pick keeps one found on an
        // earlier poll.
        waitUntil { pick = shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.action == Intent.ACTION_CHOOSER } ?: pick; pick != null }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The user picks "photo" in the attach menu and shoots: the host's camera writes the image where EXTRA_OUTPUT points. */
    private fun takePhoto(activity: Activity) {
        // as on a device, the public Pictures dir lies in the external storage root (Robolectric keeps them apart)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
            android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).parentFile!!.toPath())
        // each test is a new app process: the provider reads its roots afresh (its static cache keeps an earlier test's dirs)
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The attach button must have been clicked first, since this picks the photo item from the
        // latest popup.
        popup(activity.getString(R.string.attach_photo))
        var shot: Intent? = null
        waitUntil { shot = shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE } ?: shot; shot != null }
        // The Pictures dir is created before the output stream opens, so the file under
        // EXTRA_OUTPUT can be written.
        android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).mkdirs()
        activity.contentResolver.openOutputStream(shot!!.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!)!!.use {
            // A blank 1200×1600 bitmap, saved as JPEG at quality 90, serves as the photo.
            android.graphics.Bitmap.createBitmap(1200, 1600, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        // The result carries no data, so the app must read the image from the Uri it passed in
        // EXTRA_OUTPUT.
        shadowOf(activity).receiveResult(shot, Activity.RESULT_OK, null)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Grants the camera and storage permissions up front, so attaching never waits on a permission
     * request.
     */
    private fun grantFiles() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    @Test
    fun appealsListShowsTheSyncedAppealsAndItsFilterNarrowsThem() {
        val main = transporter()
        main.openMenu("Обращения")
        // The synced data holds two appeals, and the class filter below must cut them to one.
        waitUntil { appeals(main).size == 2 }
        assertTrue(appeals(main).toString(), appeals(main).any { "Простой на погрузке" in it && "В работе" in it })
        screen<AppealsFragment>(main).filterButton.performClick()
        val filter = main.supportFragmentManager.fragments.filterIsInstance<AppealsFilterFragment>().single()
        choose(filter.requireView().findViewById(R.id.spinnerClass), "Претензии")
        main.findViewById<Button>(R.id.buttonApplyFilter).performClick()
        waitUntil { appeals(main).size == 1 }
        assertTrue(appeals(main).toString(), "Недоплата за рейс 0987" in appeals(main).single())
        // and by status: any class, those in progress
        choose(filter.requireView().findViewById(R.id.spinnerClass), "Любой")
        // The class was set back to any just before, so this status choice alone narrows the list.
        choose(filter.requireView().findViewById(R.id.spinnerStatus), "В работе")
        main.findViewById<Button>(R.id.buttonApplyFilter).performClick()
        waitUntil { appeals(main).singleOrNull()?.contains("Простой на погрузке") == true }
    }

    /** Opens "Новое обращение" from the appeals list and fills in class "Претензии" and the text. */
    private fun newAppeal(main: TransporterActivity, text: String): NewAppealFragment {
        main.openMenu("Обращения")
        // The list must show its two rows before the add button is pressed.
        waitUntil { appeals(main).size == 2 }
        screen<AppealsFragment>(main).requireView().findViewById<Button>(R.id.btnAddAppeal).performClick()
        val form = screen<NewAppealFragment>(main).requireView()
        choose(form.findViewById(R.id.selectorClass), "Претензии")
        choose(form.findViewById(R.id.selectorSubclass), "Претензия по оплате")
        form.findViewById<EditText>(R.id.textDescription).setText(text)
        // The return type makes screen look for a NewAppealFragment, waiting until the form is
        // current.
        return screen(main)
    }

    @Test
    fun newAppealWithTextDocumentAndPhotoLandsOnThePlatformAndInTheList() {
        grantFiles()
        val main = transporter()
        val form = newAppeal(main, "Прошу доплатить 8000").requireView()
        form.findViewById<View>(R.id.imageAttach).performClick()
        popup(main.getString(R.string.attach_document))
        pickDocument(main, "schet.txt", "Счёт 8000")
        // Each attachment adds one row to rvFiles: 1 after the document, 2 after the photo.
        waitUntil { form.findViewById<RecyclerView>(R.id.rvFiles).adapter!!.itemCount == 1 }
        form.findViewById<View>(R.id.imageAttach).performClick()
        takePhoto(main)
        waitUntil { form.findViewById<RecyclerView>(R.id.rvFiles).adapter!!.itemCount == 2 }
        form.findViewById<Button>(R.id.btnSubmit).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Обращение успешно создано" }
        // the list shows the platform's record (its number), and its chat the three messages
        waitUntil { appeals(main).size == 3 }
        // The new appeal is the third row, told apart from the two synced ones by their numbers.
        val synced = listOf("№ОБ-0001", "№ОБ-0002")
        // single fails unless exactly one row lacks both synced numbers; that row is the new
        // appeal.
        val row = appeals(main).single { it.none { t -> t in synced } }
        assertTrue(row.toString(), row.first().startsWith("№ОБ-") && "Новое" in row)
        val list = screen<AppealsFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerAppeals)
        rowViews(list).first { texts(it).none { t -> t in synced } }.performClick()
        val chat = screen<TicketChatFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerMessageList)
        waitUntil { rowViews(chat).size == 3 }
        val all = rowViews(chat).flatMap { texts(it) }
        // The three messages are the text, the document named schet and a photo whose name starts
        // with IMG_.
        assertTrue(all.toString(), "Прошу доплатить 8000" in all && "schet" in all && all.any { it.startsWith("IMG_") })
    }

    @Test
    fun aNewAppealIsRefusedWithoutTextAndFilesAndShowsThePlatformsError() {
        val main = transporter()
        val form = newAppeal(main, "").requireView()
        form.findViewById<Button>(R.id.btnSubmit).performClick() // the code's own check: nothing to send
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The app is still on the form, so nothing was sent.
        assertTrue(main.currentFragment is NewAppealFragment)
        form.findViewById<EditText>(R.id.textDescription).setText("Вопрос")
        platform.stop() // the platform cannot be reached: its error is shown as the code shows it
        form.findViewById<Button>(R.id.btnSubmit).performClick()
        // The toast only needs to start with the prefix, since the error text after it comes from
        // the failed call.
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("Ошибка создания обращения:") == true }
        assertTrue(main.currentFragment is NewAppealFragment)
    }

    /** Opens the chat of the synced ticket ОБ-0001 from the appeals list. */
    private fun chat(main: TransporterActivity): RecyclerView {
        main.openMenu("Обращения")
        waitUntil { appeals(main).size == 2 }
        val list = screen<AppealsFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerAppeals)
        rowViews(list).first { "Простой на погрузке" in texts(it) }.performClick()
        val chat = screen<TicketChatFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerMessageList)
        // The synced ticket has two messages, and the chat is returned once both are laid out.
        waitUntil { rowViews(chat).size == 2 }
        return chat
    }

    /**
     * Observes the activity-scoped OrderViewModel, the same instance BaseFragment uses, and
     * records each answer as requestCode:error; a null error becomes the text null.
     */
    private fun answers(main: TransporterActivity): MutableList<String> = mutableListOf<String>().also { seen ->
        androidx.lifecycle.ViewModelProviders.of(main).get(com.wellator.transport.permission.OrderViewModel::class.java)
            .observeEvents(main, androidx.lifecycle.Observer { seen.add(it.requestCode + ":" + it.error) })
    }

    @Test
    fun chatSendsAMessageAndAnAttachmentAndOpensAFileMessage() {
        grantFiles()
        val main = transporter()
        val chat = chat(main)
        val seen = answers(main)
        val view = screen<TicketChatFragment>(main).requireView()
        view.findViewById<EditText>(R.id.editMessageInput).setText("Когда ответ?")
        view.findViewById<View>(R.id.imageSendAttachBtn).performClick()
        // The first answer arrives after the text message is sent.
        waitUntil { seen.size == 1 }
        // the open chat shows the sent message at once, without being reopened
        waitUntil { rowViews(chat).any { "Когда ответ?" in texts(it) } }
        view.findViewById<View>(R.id.imageSendAttachBtn).performClick()
        popup(main.getString(R.string.attach_document))
        pickDocument(main, "putevoy.txt", "путевой лист")
        waitUntil { seen.size == 2 }
        // Two Add_Message answers with a null error mean both sends succeeded.
        assertEquals(listOf("Add_Message:null", "Add_Message:null"), seen)
        // Four rows: the two synced messages plus the text and the document just sent.
        waitUntil { rowViews(chat).size == 4 }
        val all = rowViews(chat).flatMap { texts(it) }
        assertTrue(all.toString(), "Когда ответ?" in all && "putevoy" in all)
        // a file message of the platform opens in the host's viewer
        rowViews(chat).first { "akt" in texts(it) }.performClick()
        var open: Intent? = null
        // nextStartedActivity hands out each intent once, so ?: open keeps a match from an earlier
        // poll.
        waitUntil { open = shadowOf(main).nextStartedActivity ?: open; open?.action == Intent.ACTION_VIEW }
        assertEquals("Акт простоя на 6 часов", main.contentResolver.openInputStream(open!!.data!!)!!.reader().readText())
    }

    /** Swipes the orders board to the column [name] and opens the card holding [number]. */
    private fun order(main: TransporterActivity, name: String, number: String): BaseFragment {
        // The board is whatever screen is current when this is called.
        val board = main.currentFragment!!
        var card: View? = null
        waitUntil {
            val pager = board.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.pagerCards)
            // A column counts only once its view exists and its first text starts with the name
            // followed by " (".
            val column = board.childFragmentManager.fragments
                .filterIsInstance<com.wellator.transport.activity.kanban.tKanban.fragments.KanbanListFragment>()
                .firstOrNull { it.view != null && texts(it.requireView()).first().startsWith("$name (") }
            // Until that column is found, the pager moves one page per poll and wraps to the first
            // page after the last.
            if (column == null) pager.currentItem = (pager.currentItem + 1) % pager.adapter!!.count
            // The card is the first laid-out row of the column with a text containing the number.
            card = column?.let { c -> rowViews(c.requireView().findViewById(R.id.recyclerView)).firstOrNull { r -> texts(r).any { number in it } } }
            card != null
        }
        card!!.performClick()
        // The card opens the request details screen, which is returned so its buttons can be used.
        return screen<com.wellator.transport.activity.kanban.tKanban.requestdetails.RequestDetailsFragment>(main)
    }

    @Test
    fun aFileAttachedToAnOrderIsSentListedAndOpens() {
        grantFiles()
        val main = transporter()
        // Order 2003 sits in the В пути column, and its files button opens the appeal2 list.
        order(main, "В пути", "2003").requireView().findViewById<View>(R.id.btnFiles).performClick()
        val files = screen<com.wellator.transport.activity.appeal2.AppealsFragment>(main)
        val list = files.requireView().findViewById<RecyclerView>(R.id.recyclerAppeals)
        waitUntil { list.adapter != null }
        // Here the add button leads straight to the file picker, with no popup in between.
        files.requireView().findViewById<View>(R.id.btnAddAppeal).performClick()
        pickDocument(main, "doverennost.txt", "Доверенность № 5")
        var dialog: com.wellator.transport.view.dialog.RequestFileDialogFragment? = null
        // The file dialog lives in the files screen's child fragment manager and counts only once
        // its dialog exists.
        waitUntil { dialog = files.childFragmentManager.fragments.filterIsInstance<com.wellator.transport.view.dialog.RequestFileDialogFragment>().firstOrNull(); dialog?.dialog != null }
        choose(dialog!!.dialog!!.findViewById(R.id.selectorDocumentType), "Доверенность")
        dialog!!.dialog!!.findViewById<EditText>(R.id.enterField).setText("на водителя")
        dialog!!.dialog!!.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Файл отправлен" }
        // The sent document appears as a row named doverennost.
        waitUntil { rowViews(list).any { "doverennost" in texts(it) } }
        rowViews(list).first { "doverennost" in texts(it) }.performClick()
        var open: Intent? = null
        waitUntil { open = shadowOf(main).nextStartedActivity ?: open; open?.action == Intent.ACTION_VIEW }
        // Opening that row must give back the file's original text.
        assertEquals("Доверенность № 5", main.contentResolver.openInputStream(open!!.data!!)!!.reader().readText())
    }

    @Test
    fun closingTheTicketChangesItsStatus() {
        var main = transporter()
        var dialog: CancelTicketDialog? = null
        // Opens the chat, presses the action bar's last visible clickable view (the one views
        // lists last in tree order) and chooses closing from its popup.
        val askToClose = {
            chat(main)
            main.findViewById<ViewGroup>(R.id.customActionBar).let { bar ->
                views(bar).last { it.hasOnClickListeners() && it.isShown }.performClick() }
            popup("Закрыть обращение")
            waitUntil { dialog = main.supportFragmentManager.fragments.filterIsInstance<CancelTicketDialog>().firstOrNull(); dialog?.dialog != null }
        }
        // The first request is left open so the screen can be turned while the dialog shows.
        askToClose()
        // turned while it is open, the screen is made again without the dialog, whose action is not kept
        main.recreate()
        val turned = main
        // The new activity must be a different TransporterActivity instance from the one
        // recreated.
        waitUntil { App.activityHolder.currentActivity.let { it is TransporterActivity && it !== turned } }
        main = App.activityHolder.currentActivity as TransporterActivity
        // The fragments must be back, with no CancelTicketDialog among them.
        waitUntil { main.supportFragmentManager.fragments.run { isNotEmpty() && none { it is CancelTicketDialog } } }
        askToClose()
        dialog!!.dialog!!.findViewById<EditText>(R.id.enterField).setText("Вопрос решён")
        // Submits the reason typed above.
        dialog!!.dialog!!.findViewById<View>(R.id.btnSubmit).performClick()
        // Back returns to the appeals list, where the row must show the closed status.
        main.onBackPressed()
        waitUntil { appeals(main).any { "Простой на погрузке" in it && "Закрыто" in it } }
    }
}

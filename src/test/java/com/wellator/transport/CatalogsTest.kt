/*
 * Checks the carrier's catalogue screens under Robolectric: legal entities, contracts, vehicles
 * and drivers, the kanban setting, and how a vehicle and carrier details are chosen for an
 * assigned order. Each test opens a screen through the side menu or the order details and acts on
 * its views. It polls with waitUntil while advancing the main looper, and then checks the app's
 * database through bg and the platform through platformOrder or the API. The pickers come back to
 * the same RequestDetailsFragment, so order tests compare currentFragment with it by identity.
 * pickVehicle relies on the all() walk of nested fragment managers to reach the details dialog.
 */
package com.wellator.transport

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.activity.kanban.tKanban.TransporterActivity
import com.wellator.transport.utils.ApiHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import android.widget.CheckBox
import com.wellator.transport.activity.appeal.NewAppealFragment
import com.wellator.transport.activity.driver.DriverFormFragment
import com.wellator.transport.activity.driver.DriverListFragment
import com.wellator.transport.activity.chain.TransportEditFragment
import com.wellator.transport.activity.transport.TransportFragment
import com.wellator.transport.activity.contragent.ContragentListFragment
import com.wellator.transport.activity.contracts.ContractsFragment
import com.wellator.transport.activity.kanban.tKanban.requestdetails.RequestDetailsFragment
import com.wellator.transport.activity.shipping.ShippingDetailsFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.robolectric.shadows.ShadowPopupMenu
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class CatalogsTest : PlatformTest() {

    private fun type(field: EditText, text: String) {
        field.setText(text)
        // One second of looper time passes the search field's 750 ms debounce, so the filtered
        // list is loaded before the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the search field waits 750 ms after typing
    }

    @Test
    fun legalEntitiesListShowsTheSyncedEntities() {
        val list = transporter().openMenu("Юридические лица").requireView().findViewById<RecyclerView>(R.id.recyclerAppeals)
        // Waiting for five rows needs more than the first page, so it also checks that the next
        // page loads on scroll.
        rows(list, 5) // more than a page
        assertTrue(rows(list)[0], rows(list)[0].contains("ООО «Быстрые перевозки»") && rows(list)[0].contains("7701000001"))
    }

    @Test
    fun contractsListShowsTheSyncedContracts() {
        val list = transporter().openMenu("Договоры").requireView().findViewById<RecyclerView>(R.id.recyclerAppeals)
        // Each of the first three rows is paired with its expected contract number, so order and
        // content are checked together.
        assertEquals(listOf(true, true, true), rows(list, 3).zip(listOf("15", "21", "22")).map { (row, number) -> row.contains(number) })
    }

    /** The views [v] shows, the list's rows left out. */
    private fun shown(v: View): List<View> = if (!v.isShown || v is RecyclerView) listOf()
        else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: listOf())

    @Test
    fun vehiclesAndDriversListsNarrowToTheAvailableAndTheSearched() {
        val main = transporter()
        // Runs the same checks on the vehicles and the drivers screens, given each screen's texts.
        fun narrow(menu: String, available: String, search: String, found: String, hint: String, add: String) {
            val view = main.openMenu(menu).requireView()
            val list = view.findViewById<RecyclerView>(R.id.recyclerTransport)
            rows(list, 2)
            // one search field, one add button and three filters, each with the screen's own text
            val fields = shown(view).filterIsInstance<EditText>()
            // RadioButton is a Button subclass, so the filters are removed from the buttons here.
            val buttons = shown(view).filterIsInstance<Button>().filter { it !is RadioButton }
            val radios = shown(view).filterIsInstance<RadioButton>()
            assertEquals(listOf(hint), fields.map { "${it.hint}" })
            assertEquals(listOf(add), buttons.map { it.text.toString() })
            assertEquals(listOf("Все", "Доступные", "Доступные и временно недоступные"), radios.map { it.text.toString() })
            // The second filter, for available items only, leaves a single row.
            radios[1].performClick()
            assertTrue(rows(list, 1)[0], rows(list)[0].contains(available))
            radios[2].performClick() // the temporarily unavailable come back
            rows(list, 2)
            // The search runs on the list with both filters' items, so the match found can be the
            // temporarily unavailable item.
            type(fields[0], search)
            assertTrue(rows(list, 1)[0], rows(list)[0].contains(found))
            buttons[0].performClick()
            // Either form fragment is accepted, because the same helper serves both menus.
            waitUntil { main.currentFragment.let { it is TransportEditFragment || it is DriverFormFragment } && main.currentFragment!!.view != null }
        }
        narrow("Транспорт", "А123ВС35", "volvo", "В456ОР35", "Номер, название", "+ Добавить транспорт") // the temporarily unavailable Volvo goes
        narrow("Водители", "Иванов", "Сидоров", "Сидоров", "Имя, фамилия", "+ Добавить водителя") // the temporarily unavailable Сидоров goes
    }

    @Test
    fun addingALegalEntityOrAContractOpensANewAppealOfItsClass() {
        val main = transporter(wifi = true)
        // Each triple is a menu, the subject the new appeal form shows, and the appeal class
        // expected in the stored appeal.
        for ((menu, subject, appealClass) in listOf(Triple("Юридические лица", "Добавление юридического лица", "c7b77ad3-b551-11e6-80c4-2c768a54e9c4"),
                Triple("Договоры", "Заключение договора", "409d7fbd-b149-11e6-80c4-2c768a54e9c4"))) {
            main.openMenu(menu).requireView().findViewById<View>(R.id.btnAddAppeal).performClick()
            // The form is matched by its subject text, so the second iteration does not mistake
            // anything else for its form.
            waitUntil { (main.currentFragment as? NewAppealFragment)?.view?.let { subject in texts(it) } == true }
            // the appeal made goes with that class (the form closes once it is sent)
            main.currentFragment!!.requireView().findViewById<EditText>(R.id.textDescription).setText("Прошу добавить")
            main.currentFragment!!.requireView().findViewById<View>(R.id.btnSubmit).performClick()
            // Reads every stored appeal's classID with a raw cursor, closed by use; moveToNext
            // comes before each getString. The first appeal's row is still there when the second
            // one is checked.
            waitUntil { main.currentFragment !is NewAppealFragment && bg { App.database.query("select classID from FMAppeal", null).use { c -> (0 until c.count).map { c.moveToNext(); c.getString(0) } } }.contains(appealClass) }
        }
    }

    /** Opens the driver [name]'s form from the drivers list (its edit button). */
    private fun TransporterActivity.editDriver(name: String): View {
        val list = openMenu("Водители").requireView().findViewById<RecyclerView>(R.id.recyclerTransport)
        rows(list, 2)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { t -> t.contains(name) } }
        row.findViewById<View>(R.id.btnCallOrEdit).performClick()
        // Waits for the form's view as well, since the caller reads its fields at once.
        waitUntil { currentFragment is DriverFormFragment && currentFragment!!.view != null }
        return currentFragment!!.requireView()
    }

    @Test
    fun editedDriverIsSentStoredAndShown() {
        val main = transporter()
        val form = main.editDriver("Иванов")
        // The form opens filled with the driver's stored INN.
        assertEquals("352500000001", field(form, R.id.inn).text.toString())
        field(form, R.id.inn).setText("352500000009")
        form.findViewById<View>(R.id.btSave).performClick()
        // back on the list, the stand-in's answer (the stored driver) is shown
        waitUntil { main.currentFragment is DriverListFragment && ShadowToast.getTextOfLatestToast() == "Успешно выполнено" }
        val list = main.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerTransport)
        waitUntil { rows(list).any { it.contains("Иванов") && it.contains("352500000009") } }
        // left unchanged the form closes at once; with a field changed, leaving asks first
        val edit = {
            waitUntil { main.currentFragment is DriverListFragment && main.currentFragment!!.view != null }
            val drivers = main.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerTransport)
            waitUntil { rows(drivers).any { it.contains("Иванов") } }
            drivers.getChildAt(rows(drivers).indexOfFirst { it.contains("Иванов") }).findViewById<View>(R.id.btnCallOrEdit).performClick()
            waitUntil { main.currentFragment is DriverFormFragment && main.currentFragment!!.view != null }
            main.currentFragment!!.requireView()
        }
        // Opened and left unchanged: back has to close the form without a dialog, or the next
        // edit() would wait in vain for the list.
        edit()
        main.onBackPressed()
        field(edit(), R.id.inn).setText("352500000008")
        main.onBackPressed()
        // confirm() yields the dialog's text, which here is the unsaved-changes question.
        assertEquals("Изменения не сохранены. Выйти без сохранения?", confirm())
    }

    @Test
    fun driverFormWithoutARequiredFieldSendsNothing() {
        val main = transporter()
        // Only the INN is filled in, so the passport stays the one missing required field.
        val form = main.editDriver("Сидоров") // has no passport and no INN
        field(form, R.id.inn).setText("352500000002")
        form.findViewById<View>(R.id.btSave).performClick()
        // One second of looper time would let a request and its toast happen, so their absence
        // below means nothing was sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(main.currentFragment is DriverFormFragment)
        assertNull(ShadowToast.getTextOfLatestToast()) // no "Успешно выполнено": Change_Driver was not sent
        assertTrue(field(form, R.id.passportField).hasFocus()) // the empty required field is the one shown to the user
    }

    @Test
    fun kanbanColumnSettingIsSentAndKept() {
        val main = transporter()
        var view = main.openMenu("Настройки").requireView()
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); view.findViewById<View>(R.id.groupContactSettings).visibility == View.VISIBLE }
        val free = view.findViewById<CheckBox>(R.id.checkFree)
        // The free orders box starts ticked; one tap unticks it before saving.
        assertTrue(free.isChecked)
        free.performClick()
        view.findViewById<View>(R.id.btnSave).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Настройки сохранены" }
        // the platform keeps it (its Check_Auth answers with it) and so does the app: the screen opened again shows it
        assertFalse(ApiHelper.api.authorize("carrier", TransportUtils.sha1Hex("carrier123")).blockingFirst().contact.isShowFreeRequests)
        // Going to another screen first means Settings is opened afresh, so its box has to come
        // from stored state.
        main.openMenu("Договоры")
        view = main.openMenu("Настройки").requireView()
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); view.findViewById<View>(R.id.groupContactSettings).visibility == View.VISIBLE }
        assertFalse(view.findViewById<CheckBox>(R.id.checkFree).isChecked)
    }

    @Test
    fun newVehicleChainIsSentStoredAndShown() {
        val main = transporter()
        val view = main.openMenu("Транспорт").requireView()
        val list = view.findViewById<RecyclerView>(R.id.recyclerTransport)
        rows(list, 2)
        view.findViewById<View>(R.id.btnAddTransport).performClick()
        waitUntil { main.currentFragment is TransportEditFragment && main.currentFragment!!.view != null }
        val form = main.currentFragment!!.requireView()
        val chains = form.findViewById<RecyclerView>(R.id.recyclerView)
        // Read again after layout, because the children exist only once the RecyclerView has laid
        // them out.
        waitUntil { layout(chains); chains.childCount == 2 } // the tractor and "+ Добавить грузовое звено"
        val tractor = chains.getChildAt(0)
        // Mark and model use the inner editField, while the plate uses editInput.
        tractor.findViewById<View>(R.id.fieldMark).findViewById<EditText>(R.id.editField).setText("КамАЗ")
        tractor.findViewById<View>(R.id.fieldModel).findViewById<EditText>(R.id.editField).setText("5490")
        tractor.findViewById<View>(R.id.fieldRegnumber).findViewById<EditText>(R.id.editInput).setText("К777КК35")
        form.findViewById<View>(R.id.buttonSave).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Успешно выполнено" }
        assertTrue(main.currentFragment is TransportFragment)
        val shown = main.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerTransport)
        // A chain's row shows mark, model and the plate in brackets.
        waitUntil { rows(shown).any { it.contains("КамАЗ 5490 (К777КК35)") } }
    }

    @Test
    fun vehicleChainWithoutPlateIsNotSent() {
        val main = transporter()
        main.openMenu("Транспорт").requireView().findViewById<View>(R.id.btnAddTransport).performClick()
        waitUntil { main.currentFragment is TransportEditFragment && main.currentFragment!!.view != null }
        val form = main.currentFragment!!.requireView()
        val chains = form.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { layout(chains); chains.childCount == 2 }
        chains.getChildAt(0).findViewById<View>(R.id.fieldMark).findViewById<EditText>(R.id.editField).setText("КамАЗ")
        chains.getChildAt(0).findViewById<View>(R.id.fieldModel).findViewById<EditText>(R.id.editField).setText("5490")
        form.findViewById<View>(R.id.buttonSave).performClick() // the plate is required
        // One second with no toast and the form still open shows that the missing plate blocked
        // sending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(main.currentFragment is TransportEditFragment)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    // --- the order being assigned with its vehicle picker and the carrier details dialog ---

    private fun text(f: Fragment, id: Int) = f.requireView().findViewById<TextView>(id).text.toString()

    /**
     * Walks each fragment's child manager recursively, because the details dialog can be hosted
     * below the top level.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** Taps the order's transport, then the vehicle [name] in the picker; gives the details dialog it opens. */
    private fun TransporterActivity.pickVehicle(details: RequestDetailsFragment, name: String, confirm: Boolean = false): View {
        details.requireView().findViewById<View>(R.id.textTransport).performClick()
        waitUntil { (currentFragment as? TransportFragment)?.view != null }
        // Tapping the row picks the vehicle; a temporarily unavailable one first needs confirm().
        tapRow(currentFragment!!.requireView().findViewById(R.id.recyclerTransport), name)
        if (confirm) confirm()
        var dialog: ShippingDetailsFragment? = null
        // Waits for a ShippingDetailsFragment with a view anywhere in the fragment tree.
        waitUntil { dialog = supportFragmentManager.all().filterIsInstance<ShippingDetailsFragment>().firstOrNull { it.view != null }; dialog != null }
        return dialog!!.requireView()
    }

    @Test
    fun carrierAndOwnerDetailsAreSavedForTheOrder() {
        val main = transporter(wifi = true)
        val details = main.orderDetails("2002")
        // the legal entity and its forwarding contract ("Договор транспортной экспедиции"): the dialog asks for the owner too
        details.requireView().findViewById<View>(R.id.textEntity).performClick()
        waitUntil { (main.currentFragment as? ContragentListFragment)?.view != null }
        // Opened as a picker, the list hides its add button.
        assertEquals(View.GONE, main.currentFragment!!.requireView().findViewById<View>(R.id.btnAddAppeal).visibility) // a picker adds nothing
        tapRow(main.currentFragment!!.requireView().findViewById(R.id.recyclerAppeals), "ООО «Быстрые перевозки»")
        // Choosing the entity fills in its forwarding contract, "№ 15", on the order without a
        // further pick.
        waitUntil { main.currentFragment === details && text(details, R.id.textContract) == "Договор перевозки № 15" }
        // the Volvo is temporarily unavailable: the app asks first
        val form = main.pickVehicle(details, "Volvo FH", confirm = true)
        // Marks the owner as an individual; the owner's fields below are then filled in.
        form.findViewById<View>(R.id.individual).performClick()
        for ((id, value) in listOf(R.id.name to "Петров Пётр Петрович", R.id.inn to "350100000002", R.id.address to "Вологда, ул. Гагарина, 2",
                R.id.managerFIO to "Петров П. П.", R.id.managerPosition to "Владелец", R.id.phone to "9001234567", R.id.bid to "Б-17", R.id.costWithoutVat to "45000"))
            field(form, id).setText(value)
        form.findViewById<View>(R.id.vatValue).performClick()
        val vat = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's items are not clicked through views, so the item titled "Без НДС" is handed
        // straight to the shadow's listener.
        shadowOf(vat).onMenuItemClickListener.onMenuItemClick((0 until vat.menu.size()).map { vat.menu.getItem(it) }.first { it.title == "Без НДС" })
        form.findViewById<View>(R.id.saveButton).performClick()
        // the dialog closes, the picker with it, and the order shows the vehicle
        waitUntil { main.currentFragment === details && main.supportFragmentManager.all().none { it is ShippingDetailsFragment } }
        assertEquals("Volvo FH В456ОР35", text(details, R.id.textTransport))
        // saved as the code saves it: on the vehicle and in the order's shipping details
        val vehicle = bg { App.database.transportDao().getTransportRelation("77777777-0000-0000-0000-000000000002")!! }
        // The phone typed as ten digits is stored in the masked "+7 (...)" form, and the
        // individual flag as "Y".
        assertEquals(listOf("Y", "Петров Пётр Петрович", "350100000002", "+7 (900) 123-45-67", "Владелец"),
            listOf(vehicle.ownerIndividual, vehicle.ownerName, vehicle.ownerInn, vehicle.ownerPhone, vehicle.managerPosition))
        val shipping = bg { App.database.shippingDetailsDao().findByGuid(ORDER_ASSIGNED)!! }
        // "Без НДС" is stored as nds "0", and the cost as a Double, hence "45000.0".
        assertEquals(listOf("Б-17", "0", "45000.0"), listOf(shipping.bidName, shipping.nds, shipping.cost.toString()))
        // and they go with the next assignment: a driver is chosen and the order's green button held
        details.requireView().findViewById<View>(R.id.textDriver).performClick()
        waitUntil { (main.currentFragment as? DriverListFragment)?.view != null }
        tapRow(main.currentFragment!!.requireView().findViewById(R.id.recyclerTransport), "Иванов")
        waitUntil { main.currentFragment === details && text(details, R.id.textDriver) == "Иванов И. И." && text(details, R.id.btnGreen).isNotEmpty() } // the new view is bound to the order again
        // Holding the green button sends the assignment.
        hold(details.requireView().findViewById(R.id.btnGreen))
        // The trailing "<" means the guid must end there, so the match is exactly the second
        // vehicle's guid.
        waitUntil { platformOrder(ORDER_ASSIGNED).contains("<carrier_transport_guid>77777777-0000-0000-0000-000000000002<") }
        val order = platformOrder(ORDER_ASSIGNED)
        // The owner's INN and the bid name also reached the platform's order.
        assertTrue(order, order.contains("350100000002") && order.contains("Б-17"))
    }

    @Test
    fun aVehiclePickedForAnOrderIsShownOnIt() {
        val main = transporter(wifi = true)
        val details = main.orderDetails("2002")
        // The order starts with the first vehicle.
        assertEquals("MAN TGX А123ВС35", text(details, R.id.textTransport))
        // no contract chosen yet, so the dialog asks only for the carrier's manager
        val form = main.pickVehicle(details, "Volvo FH", confirm = true)
        field(form, R.id.managerFIO).setText("Петров П. П.")
        field(form, R.id.managerPosition).setText("Механик")
        form.findViewById<View>(R.id.saveButton).performClick()
        waitUntil { main.currentFragment === details && text(details, R.id.textTransport) == "Volvo FH В456ОР35" }
        // a legal entity with two contracts: none is chosen for it, the contract is picked from its two
        details.requireView().findViewById<View>(R.id.textEntity).performClick()
        waitUntil { (main.currentFragment as? ContragentListFragment)?.view != null }
        // "Север" is a substring match, so it selects the entity with two contracts.
        tapRow(main.currentFragment!!.requireView().findViewById(R.id.recyclerAppeals), "Север")
        waitUntil { main.currentFragment === details && text(details, R.id.textEntity) == "ООО «Быстрые перевозки Север»" && text(details, R.id.btnGreen).isNotEmpty() }
        // With two contracts none is chosen for the order, so the field shows the prompt
        // "Выбрать".
        assertEquals("Выбрать", text(details, R.id.textContract))
        details.requireView().findViewById<View>(R.id.textContract).performClick()
        waitUntil { (main.currentFragment as? ContractsFragment)?.view != null }
        val contracts = main.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerAppeals)
        // Both contracts are listed, and the second row is contract 22.
        assertTrue(rows(contracts, 2).toString(), rows(contracts)[1].contains("22"))
        tapRow(contracts, "22")
        waitUntil { main.currentFragment === details && text(details, R.id.textContract) == "Договор перевозки № 22" && text(details, R.id.btnGreen).isNotEmpty() }
        // Changing the entity and contract leaves the vehicle picked earlier in place.
        assertEquals("Volvo FH В456ОР35", text(details, R.id.textTransport))
    }

    private companion object {
        const val ORDER_ASSIGNED = "88888888-0000-0000-0000-000000002002"
    }
}

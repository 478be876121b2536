package com.wellator.transport

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.activity.chain.TransportEditFragment
import com.wellator.transport.activity.kanban.tKanban.TransporterActivity
import com.wellator.transport.activity.transport.TransportFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** An existing vehicle chain edited, reordered, copied and deleted from the transporter's "Транспорт" list. */
class CatalogsChainTest : PlatformTest() {

    /** The vehicles list of the side menu's "Транспорт", once it shows the carrier's two vehicles. */
    private fun TransporterActivity.vehicles(): RecyclerView {
        // The menu fragment's view is read at once, so its list is taken from the screen the menu
        // just opened.
        val list = openMenu("Транспорт").requireView().findViewById<RecyclerView>(R.id.recyclerTransport)
        // Both synced vehicles must be shown before a row is searched for by its plate.
        rows(list, 2)
        return list
    }

    /** Taps the button [id] (edit, copy, delete) on the row of [list] that shows [text]. */
    private fun tapOnRow(list: RecyclerView, text: String, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { t -> t.contains(text) } }.findViewById<View>(id).performClick()

    /** The edit screen's units (each a view holder's view) once [n] units and the add row, if any, are shown. */
    private fun TransporterActivity.units(n: Int): RecyclerView {
        // Both the fragment and its view are awaited, because requireView throws while the view is
        // not yet created.
        waitUntil { currentFragment is TransportEditFragment && currentFragment!!.view != null }
        val chains = currentFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Below three units the add row follows them, so units(1) expects 2 children and units(3)
        // expects 3. Each unit must also have its fieldMark bound, which a bare child count does
        // not prove.
        waitUntil { layout(chains); chains.childCount == (if (n < 3) n + 1 else n) && (0 until n).all { chains.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<View>(R.id.fieldMark) != null } }
        return chains
    }

    /** The view the edit screen shows at [position] (a unit, or the add row after the last unit). */
    private fun at(units: RecyclerView, position: Int): View = units.findViewHolderForAdapterPosition(position)!!.itemView

    /** The plate and mass inputs of a unit (the labelled field view [id] of [unit]). */
    private fun input(unit: View, id: Int): EditText = unit.findViewById<View>(id).findViewById(R.id.editInput)

    /** Taps "Сохранить" and waits for the stand-in's answer on the list. */
    private fun TransporterActivity.save(): RecyclerView {
        currentFragment!!.requireView().findViewById<View>(R.id.buttonSave).performClick()
        // The toast is awaited before the screen is checked, so the assertion below runs only
        // after the save has finished.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Успешно выполнено" }
        assertTrue(currentFragment is TransportFragment)
        return currentFragment!!.requireView().findViewById(R.id.recyclerTransport)
    }

    @Test
    fun editedVehicleIsSentWithItsGuidStoredAndShown() {
        val main = transporter()
        tapOnRow(main.vehicles(), "А123ВС35", R.id.btnEdit)
        val tractor = at(main.units(1), 0)
        assertEquals("А123ВС35", input(tractor, R.id.fieldRegnumber).text.toString())
        // The mass is typed as "25" and comes back as "25.0" in the row and the record.
        input(tractor, R.id.fieldAvailMass).setText("25")
        val list = main.save()
        waitUntil { rows(list).any { it.contains("А123ВС35") && it.contains("25.0") } }
        // There are still two rows, so the edit replaced the vehicle rather than adding one.
        assertEquals(2, rows(list).size)
        // The record is looked up by MAN's guid, so the change reached the existing vehicle.
        val stored = platformRecord("Транспорт", MAN)
        assertTrue(stored, stored.contains("<avail_mass>25.0</avail_mass>") && stored.contains("<regnumber1>А123ВС35</regnumber1>"))
    }

    @Test
    fun trailersSwappedOnTheEditScreenAreSavedInTheirNewOrder() {
        val main = transporter()
        tapOnRow(main.vehicles(), "А123ВС35", R.id.btnEdit)
        var units = main.units(1)
        // Here n is the unit count after the add. Before the tap, position n - 1 is the add row,
        // and after it that position is the new unit.
        for ((n, plate) in listOf(2 to "АА111135", 3 to "ВВ222235")) {
            at(units, n - 1).performClick() // "+ Добавить грузовое звено"
            units = main.units(n)
            field(at(units, n - 1), R.id.fieldMark).setText("Schmitz")
            field(at(units, n - 1), R.id.fieldModel).setText("S.KO")
            input(at(units, n - 1), R.id.fieldRegnumber).setText(plate)
        }
        at(units, 1).findViewById<View>(R.id.imgDrag).performClick() // unit 2's "down": it goes after unit 3
        // The swap is checked on the laid-out screen before saving, so the save sends the new
        // order.
        waitUntil { layout(units); input(at(units, 1), R.id.fieldRegnumber).text.toString() == "ВВ222235" }
        val list = main.save()
        // The row lists the units in chain order, so the moved trailer comes first.
        waitUntil { rows(list).any { it.contains("(ВВ222235) + Schmitz S.KO (АА111135)") } }
        val stored = platformRecord("Транспорт", MAN)
        assertTrue(stored, stored.contains("<regnumber2>ВВ222235</regnumber2>") && stored.contains("<regnumber3>АА111135</regnumber3>"))
    }

    @Test
    fun copiedVehicleIsSentAsNewStoredAndShownBesideTheOriginal() {
        val main = transporter()
        tapOnRow(main.vehicles(), "А123ВС35", R.id.btnCopy)
        val tractor = at(main.units(1), 0)
        assertEquals("А123ВС35", input(tractor, R.id.fieldRegnumber).text.toString())
        // The plate is changed so the copy can be told apart from the original in the list and in
        // the database.
        input(tractor, R.id.fieldRegnumber).setText("А124ВС35")
        val list = main.save()
        val shown = rows(list, 3)
        assertTrue(shown.toString(), shown.any { it.contains("А123ВС35") } && shown.any { it.contains("(А124ВС35)") })
        // single() fails if the copy is stored twice or not at all.
        val copy = bg { App.database.transportDao().searchByName("%а124вс35%", App.accountId).single() }
        // The copy has a guid of its own, neither the original's nor one still starting with
        // "new".
        assertTrue(copy.guid, copy.guid != MAN && !copy.guid.startsWith("new"))
        assertTrue(platformRecord("Транспорт", copy.guid).contains("<regnumber1>А124ВС35</regnumber1>"))
    }

    @Test
    fun deletedVehicleIsMarkedOnThePlatformAndLeavesTheList() {
        val main = transporter()
        val list = main.vehicles()
        tapOnRow(list, "В456ОР35", R.id.btnDelete)
        // The confirmation names the vehicle by mark, model and plate.
        assertEquals("Volvo FH В456ОР35", confirm())
        waitUntil { ShadowToast.getTextOfLatestToast() == "Успешно выполнено" }
        assertTrue(rows(list, 1)[0], rows(list)[0].contains("А123ВС35"))
        val stored = platformRecord("Транспорт", VOLVO)
        // The deleted vehicle is still on the platform, marked with is_deleted rather than
        // removed.
        assertTrue(stored, stored.contains("is_deleted=\"true\""))
    }

    private companion object {
        /**
         * MAN is the vehicle with plate А123ВС35 and VOLVO the one with В456ОР35, as the rows and
         * dialogs in these tests show.
         */
        const val MAN = "77777777-0000-0000-0000-000000000001"
        const val VOLVO = "77777777-0000-0000-0000-000000000002"
    }
}

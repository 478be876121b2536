/*
 * Models a presence card read from XML, either through Simple XML annotations on paired getters
 * and setters or key by key through set and setList, and stores it with three child collections.
 * Setters for passNumber, carNumber and name keep lowercased twins in step, and assigning
 * dateString fills the numeric date. Once the card has its guid, saveRelationObjectsAsync rewrites
 * the timing, file and comment rows tied to it. Equality is split: equals checks every scalar
 * field on top of FMBase, while equalsShort and isEmpty look only at phone, name, visitTarget and
 * carNumber.
 */
package com.wellator.transport.database.model

import com.wellator.transport.App
import com.wellator.transport.database.AppDatabase

import java.io.Serializable
import java.util.ArrayList
import java.util.Locale

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList

// the DAOs under the property names saveRelationObjectsAsync uses
private val AppDatabase.factoryTimingDao get() = factoryTimingDao()
private val AppDatabase.fileDao get() = fileDao()
private val AppDatabase.commentDao get() = commentDao()

/** Presence */
open class FMPresence : FMBase(), Serializable {

    // Each property carries the same Simple XML annotation on getter and setter; required = false
    // lets a missing element leave the Kotlin default, here the empty string.
    @get: Element(name = "number", required = false)
    @set: Element(name = "number", required = false)
    var number: String = ""
    // Milliseconds value derived from dateString; equals compares this rather than the text.
    var date = 0L
    @get: Element(name = "date", required = false)
    @set: Element(name = "date", required = false)
    var dateString: String = ""
        set(value) {
            // Parsing is left to FMBase.stringDateToLong, so the accepted text format and the
            // result for unparsable input are whatever that helper does.
            date = FMBase.stringDateToLong(value)
        }

    @get: Element(name = "presence_type", required = false)
    @set:Element(name = "presence_type", required = false)
    var type: String = ""
    @get: Element(name = "pass_number", required = false)
    @set:Element(name = "pass_number", required = false)
    var passNumber: String = ""
        set(value) {
            field = value
            passNumber_IC = value.lowercase(Locale.getDefault())
        }
    // Written only through the passNumber setter here; equals leaves it out since it follows from
    // passNumber.
    var passNumber_IC: String = ""
    @get: Element(name = "pass_employee_guid", required = false)
    @set:Element(name = "pass_employee_guid", required = false)
    var employeeID: String = ""
    @get: Element(name = "car_number", required = false)
    @set:Element(name = "car_number", required = false)
    var carNumber: String = ""
        set(value) {
            field = value
            carNumber_IC = value.lowercase(Locale.getDefault())
        }
    var carNumber_IC: String = ""
    @get: Element(name = "factory_guid", required = false)
    @set:Element(name = "factory_guid", required = false)
    var factoryID: String = ""
    @get: Element(name = "fio", required = false)
    @set:Element(name = "fio", required = false)
    override var name: String = ""
        set(value) {
            field = value
            // Keeps nameIC in step with name, the same way as the pass and car number twins.
            nameIC = value.lowercase(Locale.getDefault())
        }
    @get: Element(name = "phone", required = false)
    @set:Element(name = "phone", required = false)
    var phone: String = ""
    @get: Element(name = "manager_phone", required = false)
    @set:Element(name = "manager_phone", required = false)
    var mgrPhone: String = ""
    @get: Element(name = "visit_target", required = false)
    @set:Element(name = "visit_target", required = false)
    var visitTarget: String = ""
    @get: Element(name = "order_trip_guid", required = false)
    @set:Element(name = "order_trip_guid", required = false)
    var haulID: String = ""
    @get: Element(name = "order_trip_status", required = false)
    @set:Element(name = "order_trip_status", required = false)
    var haulStatus: String = ""
    // inline = true means the items appear as repeated timings_table elements directly under the
    // card, with no wrapping list element.
    @get: ElementList(entry = "timings_table", inline = true, required = false)
    @set: ElementList(entry = "timings_table", inline = true, required = false)
    // Child rows for this card; setList swaps in a whole new list rather than merging.
    var tt = ArrayList<FMFactoryTiming>()
    @get: ElementList(entry = "files", inline = true, required = false)
    @set: ElementList(entry = "files", inline = true, required = false)
    var ff = ArrayList<FMFile>()
    @get: ElementList(entry = "comments_table", inline = true, required = false)
    @set: ElementList(entry = "comments_table", inline = true, required = false)
    var cc = ArrayList<FMComment>()
    @get: Element(name = "car_number_normal", required = false)
    @set:Element(name = "car_number_normal", required = false)
    var carNumberNormal: String = ""
    @get: Attribute(name = "test", required = false)
    @set: Attribute(name = "test", required = false)
    var isTest: Boolean = false
        set(value) {
            field = value
        }

    // Deletes and then reinserts each child table keyed by guid, so saving again replaces earlier
    // children instead of adding duplicates; an empty list simply clears them.
    override fun saveRelationObjectsAsync() {
        App.database.factoryTimingDao.run {
            deleteByGuid(guid)
            // onEach stamps the owner guid onto each item in place and hands the same list on to
            // insertAll.
            insertAll(tt.onEach { it.presenceID = guid })
        }
        App.database.fileDao.run {
            deleteByOwner(guid)
            insertAll(ff.onEach { it.objectID = guid })
        }
        App.database.commentDao.run {
            deleteByObjectId(guid)
            insertAll(cc.onEach { it.objectID = guid })
        }
    }
    override fun isPullParsed(): Boolean {
        return true
    }
    // Counts blanks among the four fields equalsShort also compares; the card is empty only at 4
    // of 4, so a phone number alone makes it non-empty.
    override fun isEmpty():Boolean {
        var emptyCount = 0
        if (phone.isEmpty()) emptyCount++
        if (name.isEmpty()) emptyCount++
        if (visitTarget.isEmpty()) emptyCount++
        if (carNumber.isEmpty()) emptyCount++
        return (emptyCount == 4)
    }
    // Assigns through the property setters, so the lowercased twins and date are refreshed just as
    // with XML binding; unlisted keys fall through to FMBase.
    override fun set(key: String, value: String) {

        // number is uppercased with the default locale, and test becomes true only for the exact
        // text "true", so "TRUE" or "1" give false.
        when (key) {
            "number" -> number = value.uppercase(Locale.getDefault())
            "date" -> dateString = value
            "test" -> isTest = value=="true"
            "presence_type" -> type = value
            "pass_number" -> passNumber = value
            "pass_employee_guid" -> employeeID = value
            "factory_guid" -> factoryID = value
            "car_number" -> carNumber = value
            "fio" -> name = value
            "phone" -> phone = value
            "manager_phone" -> mgrPhone = value
            "visit_target" -> visitTarget = value
            "order_trip_status" -> haulStatus = value
            "order_trip_guid" -> haulID = value
            "car_number_normal" -> carNumberNormal = value
            else -> super.set(key,value)
        }
    }

    // The casts are unchecked: a list holding other types is stored as is and fails only when an
    // element is read as the declared type.
    override fun setList(key: String, value: ArrayList<Any>) {
        when (key) {
            "timings_table" -> tt = value as ArrayList<FMFactoryTiming>
            "files" -> ff = value as ArrayList<FMFile>
            "comments_table" -> cc = value as ArrayList<FMComment>
            else -> super.setList(key,value)
        }
    }
    // Fixed key, the same for every instance of this type.
    override val key: String
        get() = "КарточкаПрисутствия"

    // Requires FMBase equality first, then checks each scalar field; tt, ff, cc, isTest and the
    // lowercased twins are left out, so cards differing only in child lists compare equal.
    override fun equals(obj: Any?): Boolean {
        var ret = super.equals(obj)
        if (!ret) return false
        val obj2 = obj as? FMPresence ?: return false
        if (obj2.number != number) {
            ret = false
        }
        if (obj2.date != date) {
            ret = false
        }
        if (obj2.type != type) {
            ret = false
        }
        if (obj2.passNumber != passNumber) {
            ret = false
        }
        if (obj2.employeeID != employeeID) {
            ret = false
        }
        if (obj2.factoryID != factoryID) {
            ret = false
        }
        if (obj2.carNumber != carNumber) {
            ret = false
        }
        if (obj2.name != name) {
            ret = false
        }
        if (obj2.phone != phone) {
            ret = false
        }
        if (obj2.mgrPhone != mgrPhone) {
            ret = false
        }
        if (obj2.visitTarget != visitTarget) {
            ret = false
        }
        if (obj2.haulID != haulID) {
            ret = false
        }
        if (obj2.haulStatus != haulStatus) {
            ret = false
        }
        if (obj2.carNumberNormal != carNumberNormal) {
            ret = false
        }
        return ret
    }
    // Looser match on the four contact fields only, returning at the first difference; number,
    // date and the IDs are ignored.
    fun equalsShort(other: FMPresence): Boolean {
        if (other.phone != phone) {
            return false
        }
        if (other.name != name) {
            return false
        }
        if (other.visitTarget != visitTarget) {
            return false
        }
        if (other.carNumber != carNumber) {
            return false
        }
        return true
    }

    // Yields a new blank card on each read, not this object.
    override val instance: FMPresence get() {
        return FMPresence()
    }

}

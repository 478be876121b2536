/*
 * Models an information message bound to XML through Simple XML annotations, with the date and
 * actual_to text converted into Long fields as they are written. Its information_for children are
 * held in infoForList and saved separately by saveRelationObjectsAsync, which links each child to
 * this record's guid. isRead has no XML binding and is kept only as local state.
 */
package com.wellator.transport.database.model

import com.wellator.transport.App
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import java.io.Serializable

open class FMInfo : FMBase(), Serializable {

    // РеквизитыФайла Номер
    @get:Element(name = "number", required = false)
    @set:Element(name = "number", required = false)
    var number: String = ""

    // РеквизитыФайла ДатаСоздания
    @get:Element(name = "date", required = false)
    @set:Element(name = "date", required = false)
    var dateString: String = ""
        set(value) {
            date = stringDateToLong(value)
        }

    // РеквизитыФайла ДатаСоздания
    var date: Long = 0

    @get:Element(name = "type", required = false)
    @set:Element(name = "type", required = false)
    var type: String = ""

    @get:Element(name = "subject", required = false)
    @set:Element(name = "subject", required = false)
    var subject: String = ""

    @get:Element(name = "message", required = false)
    @set:Element(name = "message", required = false)
    var message: String = ""

    @get:Element(name = "object_type", required = false)
    @set:Element(name = "object_type", required = false)
    var objectType: String = ""

    @get:Element(name = "actual_to", required = false)
    @set:Element(name = "actual_to", required = false)
    var actualToString: String = ""
        set(value) {
            actualTo = stringDateToLong(value)
        }
    var actualTo: Long = 0

    @get:ElementList(entry = "information_for", inline = true, required = false)
    @set:ElementList(entry = "information_for", inline = true, required = false)
    var infoForList: MutableList<FMInfoFor> = ArrayList()
    /**
     * It is part of equals, so a message marked as read is unequal to a freshly parsed copy of
     * itself.
     */
    var isRead: Boolean = false

    override val key: String
        get() = "Информация"

    override val instance: FMBase get() {
        return FMInfo()
    }

    /**
     * Deletes the stored infoFor rows for this guid before inserting, so saving again replaces the
     * children instead of duplicating them. Each child's infoID is set before insertAll so the
     * inserted rows point at this record.
     */
    override fun saveRelationObjectsAsync() {
        val infoForDao = App.database.infoForDao()

        infoForDao.deleteByGuid(guid)

        for (f in infoForList) {
            f.infoID = guid
        }
        infoForDao.insertAll(infoForList)
    }

    /**
     * FMBase.equals has to pass first, and then the scalar fields are compared. infoForList is not
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (!super.equals(other)) return false
        if (other !is FMInfo) return false
        if (other.number != number) return false
        if (other.date != date) return false
        if (other.type != type) return false
        if (other.subject != subject) return false
        if (other.message != message) return false
        if (other.objectType != objectType) return false
        if (other.actualTo != actualTo) return false
        return other.isRead == isRead
    }
}

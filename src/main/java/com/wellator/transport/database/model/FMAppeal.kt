/*
 * Represents an appeal as a Room entity filled from XML, either by Simple XML through the
 * annotated accessors or by set(key, value) using the same element names. Date text goes through
 * stringDateToLong into Long fields, and the author setter also keeps a lowercase copy. equals
 * checks FMBase's equality and then every stored value. fetchAsync writes the object through the
 * appeal DAO and returns the relation read back by guid.
 */
package com.wellator.transport.database.model

import androidx.room.Entity

import com.wellator.transport.App

import java.io.Serializable
import java.util.Locale

import org.simpleframework.xml.Element

@Entity
open class FMAppeal : FMBase(), Serializable {

    @get:Element(name = "number", required = false)
    @set:Element(name = "number", required = false)
    var number: String = ""

    // The date string setters keep only the parsed timestamp
    @get:Element(name = "date", required = false)
    @set:Element(name = "date", required = false)
    var dateString: String = ""
        set(value) {
            // The parsed Long is what Room stores and equals compares. The setter never writes the
            // backing field, so reading dateString does not return the text that was set.
            date = value.stringDateToLong()
        }

    @get:Element(name = "client_guid", required = false)
    @set:Element(name = "client_guid", required = false)
    var clientID: String = ""

    @get:Element(name = "contact_guid", required = false)
    @set:Element(name = "contact_guid", required = false)
    var contactID: String = ""

    @get:Element(name = "contact_wellator", required = false)
    @set:Element(name = "contact_wellator", required = false)
    var contactWellator: String = ""

    @get:Element(name = "class_guid", required = false)
    @set:Element(name = "class_guid", required = false)
    var classID: String = ""

    @get:Element(name = "urgency_guid", required = false)
    @set:Element(name = "urgency_guid", required = false)
    var urgencyID: String = ""

    @get:Element(name = "subject", required = false)
    @set:Element(name = "subject", required = false)
    var subject: String = ""

    @get:Element(name = "message", required = false)
    @set:Element(name = "message", required = false)
    var message: String = ""

    @get:Element(name = "status", required = false)
    @set:Element(name = "status", required = false)
    var statusID: String = ""

    @get:Element(name = "factory", required = false)
    @set:Element(name = "factory", required = false)
    var factoryID: String = ""

    @get:Element(name = "date_start", required = false)
    @set:Element(name = "date_start", required = false)
    var dateStartString: String = ""
        set(value) {
            // Each planned or actual date string below follows this pattern: the text is parsed
            // once here, and only the matching Long property keeps the result.
            dateStart = value.stringDateToLong()
        }

    @get:Element(name = "date_start_plan", required = false)
    @set:Element(name = "date_start_plan", required = false)
    var dateStartPlanString: String = ""
        set(value) {
            dateStartPlan = value.stringDateToLong()
        }

    @get:Element(name = "date_end", required = false)
    @set:Element(name = "date_end", required = false)
    var dateEndString: String = ""
        set(value) {
            dateEnd = value.stringDateToLong()
        }

    @get:Element(name = "date_end_plan", required = false)
    @set:Element(name = "date_end_plan", required = false)
    var dateEndPlanString: String = ""
        set(value) {
            dateEndPlan = value.stringDateToLong()
        }

    @get:Element(name = "date_last_action", required = false)
    @set:Element(name = "date_last_action", required = false)
    var dateLastActionString: String = ""
        set(value) {
            dateLastAction = value.stringDateToLong()
        }

    @get:Element(name = "date_reply_plan", required = false)
    @set:Element(name = "date_reply_plan", required = false)
    var dateReplyPlanString: String = ""
        set(value) {
            dateReplyPlan = value.stringDateToLong()
        }

    @get:Element(name = "author", required = false)
    @set:Element(name = "author", required = false)
    var author: String = ""
        set(value) {
            // field is written before authorIC, so the lowercase copy always follows the latest
            // author. The lowercase form depends on the device's default locale.
            field = value
            authorIC = value.lowercase(Locale.getDefault())
        }

    /**
     * Has no XML annotation and no set() key, so it changes only through the author setter;
     * assigning it directly breaks the pairing with author.
     */
    var authorIC: String = ""

    @get:Element(name = "object_type", required = false)
    @set:Element(name = "object_type", required = false)
    var objectType: String = ""

    @get:Element(name = "object_guid", required = false)
    @set:Element(name = "object_guid", required = false)
    var objectId: String = ""

    /**
     * Each Long date stays 0 until its matching string property is assigned, e.g. dateEnd stays 0
     * if no date_end element arrives.
     */
    var date: Long = 0

    var dateStart: Long = 0

    var dateStartPlan: Long = 0

    var dateEnd: Long = 0

    var dateEndPlan: Long = 0

    var dateLastAction: Long = 0

    var dateReplyPlan: Long = 0

    override fun set(key: String, value: String) {
        when (key) {
            "number" -> number = value
            "date" -> dateString = value
            "client_guid" -> clientID = value
            "contact_guid" -> contactID = value
            "contact_wellator" -> contactWellator = value
            "class_guid" -> classID = value
            "urgency_guid" -> urgencyID = value
            "subject" -> subject = value
            "message" -> message = value
            "status" -> statusID = value
            "factory" -> factoryID = value
            "date_start" -> dateStartString = value
            "date_start_plan" -> dateStartPlanString = value
            "date_end" -> dateEndString = value
            "date_end_plan" -> dateEndPlanString = value
            "date_last_action" -> dateLastActionString = value
            "date_reply_plan" -> dateReplyPlanString = value
            "author" -> author = value
            "object_type" -> objectType = value
            "object_guid" -> objectId = value
            else -> super.set(key, value)
        }
    }

    /**
     * FMBase's equality must hold first. Then every persisted field is compared, using the parsed
     * Long dates instead of their strings, and author instead of authorIC, since authorIC follows
     * author.
     */
    override fun equals(other: Any?): Boolean {
        if (!super.equals(other))
            return false

        if (other !is FMAppeal)
            return false

        if (other.dateLastAction != dateLastAction)
            return false

        if (other.statusID != statusID)
            return false

        if (other.classID != classID)
            return false

        if (other.urgencyID != urgencyID)
            return false

        if (other.number != number)
            return false

        if (other.date != date)
            return false

        if (other.clientID != clientID)
            return false

        if (other.contactID != contactID)
            return false

        if (other.contactWellator != contactWellator)
            return false

        if (other.subject != subject)
            return false

        if (other.message != message)
            return false

        if (other.factoryID != factoryID)
            return false

        if (other.dateStart != dateStart)
            return false

        if (other.dateStartPlan != dateStartPlan)
            return false

        if (other.dateEnd != dateEnd)
            return false

        if (other.dateEndPlan != dateEndPlan)
            return false

        if (other.dateReplyPlan != dateReplyPlan)
            return false

        if (other.author != author)
            return false

        if (other.objectId != objectId)
            return false

        if (other.objectType != objectType)
            return false

        return true
    }

    /**
     * FMBase.fetchAsync runs before the insert. The row must be inserted before getRelation can
     * find it by guid, and !! throws NullPointerException if no relation comes back.
     */
    override fun fetchAsync(): FMBase {
        super.fetchAsync()
        return App.database.appealDao().run {
            insert(this@FMAppeal)
            getRelation(guid)!!
        }
    }

    /**
     * A constant type key, the same for every FMAppeal; FMAppealMessage returns a different one.
     */
    override val key: String get() {
        return "Обращение"
    }

    /**
     * Creates a fresh empty FMAppeal on each access rather than returning this object.
     */
    override val instance: FMBase get() {
        return FMAppeal()
    }
}

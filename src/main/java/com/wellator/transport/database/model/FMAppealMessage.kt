/*
 * Represents one message of an appeal, linked through appealID, as a Room entity filled from XML
 * through annotated accessors or set(key, value). It follows FMAppeal's pattern: the date text is
 * parsed into date, equals checks FMBase equality and then each field, and fetchAsync inserts
 * through the message DAO and returns the relation found by guid. It also reports itself as
 * pull-parsed and carries binaryData outside the database.
 */
package com.wellator.transport.database.model

import androidx.room.Entity
import androidx.room.Ignore

import com.wellator.transport.App

import java.io.Serializable

import org.simpleframework.xml.Element

@Entity
open class FMAppealMessage : FMBase(), Serializable {

    @get:Element(name = "ticket_guid", required = false)
    @set:Element(name = "ticket_guid", required = false)
    var appealID: String = ""

    @get:Element(name = "number", required = false)
    @set:Element(name = "number", required = false)
    var number: String = ""

    // Only the parsed timestamp is kept
    @get:Element(name = "date", required = false)
    @set:Element(name = "date", required = false)
    var dateString: String = ""
        set(value) {
            // Setting dateString updates date only; reading dateString does not return the
            // assigned text.
            date = value.stringDateToLong()
        }

    @get:Element(name = "client_guid", required = false)
    @set:Element(name = "client_guid", required = false)
    var clientID: String = ""

    @get:Element(name = "contact_guid", required = false)
    @set:Element(name = "contact_guid", required = false)
    var contactID: String = ""

    @get:Element(name = "object_type", required = false)
    @set:Element(name = "object_type", required = false)
    var objectType: String = ""

    @get:Element(name = "object_guid", required = false)
    @set:Element(name = "object_guid", required = false)
    var objectId: String = ""

    @get:Element(name = "filename", required = false)
    @set:Element(name = "filename", required = false)
    var filename: String = ""

    @get:Element(name = "type", required = false)
    @set:Element(name = "type", required = false)
    var type: String = ""

    @get:Element(name = "from_portal", required = false)
    @set:Element(name = "from_portal", required = false)
    var fromPortal: Boolean = false
    /**
     * isFromPortal aliases fromPortal. Its Kotlin setter would get the JVM name setFromPortal,
     * which fromPortal's setter already uses, so JvmName renames it to avoid the signature clash.
     */
    @set:JvmName("setIsFromPortal")
    var isFromPortal: Boolean
        get() = fromPortal
        set(value) { fromPortal = value }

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

    @get:Element(name = "from", required = false)
    @set:Element(name = "from", required = false)
    var from: String = ""

    @get:Element(name = "executor", required = false)
    @set:Element(name = "executor", required = false)
    var executor: String = ""

    @Ignore
    var binaryData: String = ""

    var date: Long = 0

    override fun set(key: String, value: String) {
        // "from_portal" becomes true only for the exact text "true"; "True" or "1" give false.
        // Unknown keys go to FMBase.set.
        when (key) {
            "ticket_guid" -> appealID = value
            "number" -> number = value
            "date" -> dateString = value
            "client_guid" -> clientID = value
            "contact_guid" -> contactID = value
            "object_type" -> objectType = value
            "object_guid" -> objectId = value
            "filename" -> filename = value
            "type" -> type = value
            "from_portal" -> fromPortal = value == "true"
            "subject" -> subject = value
            "message" -> message = value
            "status" -> statusID = value
            "factory" -> factoryID = value
            "from" -> from = value
            "executor" -> executor = value
            else -> super.set(key, value)
        }
    }

    /**
     * After FMBase's check, each stored field is compared. date is compared as the parsed Long,
     * while dateString and binaryData are left out.
     */
    override fun equals(other: Any?): Boolean {
        if (!super.equals(other))
            return false

        if (other !is FMAppealMessage)
            return false

        if (other.appealID != appealID)
            return false

        if (other.number != number)
            return false

        if (other.date != date)
            return false

        if (other.clientID != clientID)
            return false

        if (other.contactID != contactID)
            return false

        if (other.objectType != objectType)
            return false

        if (other.objectId != objectId)
            return false

        if (other.filename != filename)
            return false

        if (other.type != type)
            return false

        if (other.fromPortal != fromPortal)
            return false

        if (other.subject != subject)
            return false

        if (other.message != message)
            return false

        if (other.statusID != statusID)
            return false

        if (other.factoryID != factoryID)
            return false

        if (other.from != from)
            return false

        if (other.executor != executor)
            return false

        return true
    }

    /**
     * The insert must come before findRelation so the lookup by guid sees the new row. The DAO's
     * result is returned as it is, with no null check here.
     */
    override fun fetchAsync(): FMBase {
        super.fetchAsync()
        return App.database.appealMessageDao().run {
            insert(this@FMAppealMessage)
            findRelation(guid)
        }
    }

    override val key: String get() {
        return "СообщениеОбращения"
    }

    override val instance: FMBase get() {
        return FMAppealMessage()
    }

    /**
     * Overrides FMBase's isPullParsed to return true for every message; FMAppeal keeps the
     * inherited result.
     */
    override fun isPullParsed(): Boolean {
        return true
    }
}

/*
 * Holds one bid on a lot, filled either by Simple XML element binding or by the set operator under
 * the same element names. Assigning betDateTimeString parses it into betDateTime, which equals
 * compares along with account, contact, lot GUID and amount; guid takes no part in equality.
 */
package com.wellator.transport.database.model

import java.io.Serializable

import org.simpleframework.xml.Element

/** TenderBet */
class FMTenderBet : Serializable {

    /**
     * Null until assigned; neither XML binding nor set touches it.
     */
    var guid: Long? = null
    var kanbanObjectID: String = "" //GUID лота
    @get: Element(name = "account", required = false)
    @set:Element(name = "account", required = false)
    var accountID: String = "" //GUID поставщкика
    @get: Element(name = "contact", required = false)
    @set: Element(name = "contact", required = false)
    var contactID: String = "" //GUID контакта
    @get: Element(name = "bet", required = false)
    @set: Element(name = "bet", required = false)
    var bet: Double = 0.0
    var betDateTime = 0L
    @get: Element(name = "bet_datetime", required = false)
    @set: Element(name = "bet_datetime", required = false)
    var betDateTimeString = ""
        set(value) {
            betDateTime = FMBase.stringDateToLong(value)
        }

    /**
     * Identity short-circuits first; bet is compared as a primitive Double, so a NaN bet never
     * equals another.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj === this) return true
        val obj2 = obj as? FMTenderBet ?: return false
        if (obj2.accountID != accountID) {
            return false
        }
        if (obj2.kanbanObjectID != kanbanObjectID) {
            return false
        }
        if (obj2.bet != bet) {
            return false
        }
        if (obj2.contactID != contactID) {
            return false
        }
        if (obj2.betDateTime != betDateTime) {
            return false
        }
        return true
    }

    operator fun set(key: String, value: String): FMTenderBet {
        when (key) {
            "account" -> accountID = value
            "contact" -> contactID = value
            "bet" -> bet = value.toDouble()
            "bet_datetime" -> betDateTimeString = value
        }
        return this
    }
}

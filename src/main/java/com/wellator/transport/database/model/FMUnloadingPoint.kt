/*
 * Describes one unloading stop of a request (address, time, client and contact), bound from XML
 * elements or filled by the set operator under the same element names. Assigning timeString
 * converts it to the numeric time through FMBase.stringDateToLong. equals compares every field
 * except guid and timeString, including requestID and the services list, which neither XML binding
 * nor set fills.
 */
package com.wellator.transport.database.model

import java.io.Serializable
import java.util.ArrayList

import org.simpleframework.xml.Element

/** UnloadingPoint */
class FMUnloadingPoint : Serializable {

    /**
     * Null until assigned; not part of equality.
     */
    var guid: Long? = null
    /**
     * Carries no annotation and has no set key, so it must be assigned directly.
     */
    var requestID: String = ""

    @get: Element(name = "unloading_place", required = false)
    @set:Element(name = "unloading_place", required = false)
    var place: String = "" //адрес разгрузки

    var time: Long = 0L
    @get: Element(name = "unloading_time", required = false)
    @set:Element(name = "unloading_time", required = false)
    var timeString: String = "" //время разгрузки
        set(value) {
            time = FMBase.stringDateToLong(value)
        }

    @get: Element(name = "client", required = false)
    @set:Element(name = "client", required = false)
    var client: String = "" //наименование контрагента

    @get: Element(name = "client_contact", required = false)
    @set:Element(name = "client_contact", required = false)
    var clientContact: String = "" //контактное лицо

    @get: Element(name = "client_contact_phone", required = false)
    @set:Element(name = "client_contact_phone", required = false)
    var clientContactPhone: String = "" //телефон

    /**
     * Plain List with no annotation; equals compares it element by element, so order matters and
     * FMRequestServices' own equals decides each match.
     */
    var services: List<FMRequestServices> = ArrayList()

    /**
     * Returns at the first differing field; time is compared rather than timeString.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj === this) return true
        val obj2 = obj as? FMUnloadingPoint ?: return false
        if (obj2.place != place) {
            return false
        }
        if (obj2.time != time) {
            return false
        }
        if (obj2.client != client) {
            return false
        }
        if (obj2.clientContact != clientContact) {
            return false
        }
        if (obj2.clientContactPhone != clientContactPhone) {
            return false
        }
        if (obj2.services != services) {
            return false
        }
        if (obj2.requestID != requestID) {
            return false
        }
        return true
    }

    /**
     * Unknown keys are ignored; returns this so direct calls can be chained.
     */
    operator fun set(key: String, value: String): FMUnloadingPoint {
        when (key) {
            "unloading_place" -> place = value
            "unloading_time" -> timeString = value
            "client" -> client = value
            "client_contact" -> clientContact = value
            "client_contact_phone" -> clientContactPhone = value
        }
        return this
    }
}

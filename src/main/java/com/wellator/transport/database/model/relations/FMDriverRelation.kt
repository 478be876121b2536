/*
 * Extends a driver with its default transport and its contact records, and converts those contacts
 * to and from plain string arrays by type. Contacts are told apart by their type text for phone,
 * email and messenger. Each setter keeps the contacts of the other types and replaces only its own
 * type with new records bound to this driver's guid. Getters and setters form a round trip:
 * messengers are read as "messenger: value" and split on the same separator when set.
 */
package com.wellator.transport.database.model.relations

import com.google.gson.Gson
import com.wellator.transport.database.model.FMDriver
import com.wellator.transport.database.model.FMDriverContact
import com.wellator.transport.database.model.FMTransport

class FMDriverRelation: FMDriver() {
    var defTransporList: List<FMTransport> = ArrayList()
    var contactsRelation: List<FMDriverContact> = ArrayList()

    /**
     * Equality also requires equal contact lists and the same first default transport.
     */
    override fun equals(other: Any?): Boolean {
        if (!super.equals(other)) return false
        if (other !is FMDriverRelation) return false
        if (other.contactsRelation != contactsRelation) return false
        return other.getDefaultTransport() == getDefaultTransport()
    }

    fun getPhones() = contactsRelation.filter {it.type == "Телефон"}.map { it.value }.toTypedArray()
    fun getEmails() = contactsRelation.filter {it.type == "EMail"}.map { it.value }.toTypedArray()
    fun getMessengers() = contactsRelation.filter {it.type == "Мессенджер"}.map { "${it.messenger}: ${it.value}" }.toTypedArray()
    fun getDefaultTransport() = defTransporList.firstOrNull()

    /**
     * Builds a new list instead of changing the old one, so items replace all existing phone
     * contacts; an empty list removes them all.
     */
    fun setPhones(items: ArrayList<String>){
        val res = ArrayList<FMDriverContact>()
        res.addAll(contactsRelation.filter { it.type != "Телефон" })
        items.forEach {
            res.add(FMDriverContact().apply {
                this.driverID = this@FMDriverRelation.guid
                this.type = "Телефон"
                this.value = it
            })
        }
        contactsRelation = res
    }

    fun setEmails(items: ArrayList<String>){
        val res = ArrayList<FMDriverContact>()
        res.addAll(contactsRelation.filter { it.type != "EMail" })
        items.forEach {
            res.add(FMDriverContact().apply {
                this.driverID = this@FMDriverRelation.guid
                this.type = "EMail"
                this.value = it
            })
        }
        contactsRelation = res
    }

    fun setMessengers(items: ArrayList<String>){
        val res = ArrayList<FMDriverContact>()
        res.addAll(contactsRelation.filter { it.type != "Мессенджер" })
        items.forEach {
            res.add(FMDriverContact().apply {
                this.driverID = this@FMDriverRelation.guid
                this.type = "Мессенджер"
                // Expected format is "<messenger>: <value>"
                val arr = it.split(": ")
                if(arr.size>1) {
                    this.messenger = arr.first()
                    this.value = arr[1]
                } else {
                    this.messenger = ""
                    this.value = arr.first()
                }
            })
        }
        contactsRelation = res
    }

    /**
     * Counts as empty only when the parent is empty and there are no contacts.
     */
    override fun isEmpty(): Boolean {
        return super.isEmpty() && contactsRelation.isEmpty()
    }

    fun clone(): FMDriverRelation{
        // Makes a deep copy through a Gson round trip, so only fields that Gson serializes carry
        // over.
        val js = Gson().toJson(this, FMDriverRelation::class.java)
        return Gson().fromJson(js, FMDriverRelation::class.java)
    }
}

package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMDriver
import com.wellator.transport.database.model.relations.FMDriverRelation
import com.wellator.transport.view.DatePickerView
import d.b.e_2
import d.b.f_2
import k.c.e.j_2

class DriverChangeEmitter(private val offlineId: String) : f_2<FMDriverRelation> {

    override fun a(emitter: e_2<FMDriverRelation>) {
        val app = App.instance
        val relation = app.database.getDriverRelationDao().getByGuid(offlineId)!!
        val request = j_2("tp.mobile", "Change_Driver")
        val item = j_2().also {
            it.r("guid", if (!relation.guid.startsWith("new")) relation.guid else "new")
            it.r("name", relation.fullname)
            it.r("account", app.accountId)
            it.r("fio", relation.fullname)
            if (relation.passport.isNotEmpty()) {
                it.r("passport", relation.passport)
            }
            if (relation.passportDate > 0) {
                it.r("passport_date", DatePickerView.FORMATS.format(relation.passportDate, "yyyy-MM-dd"))
            }
            if (relation.passportOrgan.isNotEmpty()) {
                it.r("passport_organ", relation.passportOrgan)
            }
            if (relation.birthDate > 0) {
                it.r("birth_date", DatePickerView.FORMATS.format(relation.birthDate, "yyyy-MM-dd"))
            }
            if (relation.birthPlace.isNotEmpty()) {
                it.r("birth_place", relation.birthPlace)
            }
            if (relation.license.isNotEmpty()) {
                it.r("license", relation.license)
            }
            if (relation.licenseDate > 0L) {
                it.r("license_date", DatePickerView.FORMATS.format(relation.licenseDate, "yyyy-MM-dd"))
            }
            if (relation.licenseExpireDate > 0L) {
                val from = DatePickerView.FORMATS.format(relation.licenseExpireDate, "yyyy-MM-dd")
                it.r("license_expire_date", from)
            }
            if (relation.licenseCategories.isNotEmpty()) {
                it.r("license_categories", relation.licenseCategories)
            }
            if (relation.address.isNotEmpty()) {
                it.r("address", relation.address)
            }
            for (contact in relation.contactsRelation) {
                val subObject = j_2()
                subObject.r("type", contact.type)
                subObject.r("messenger", contact.messenger)
                subObject.r("value", contact.value)

                it.r("contacts", subObject)
            }
            if (relation.isPermanentUnavailable) {
                it.j("permanent_unavailable", relation.isPermanentUnavailable)
            }
            if (relation.isTemporaryUnavailable) {
                it.j("temporary_unavailable", relation.isTemporaryUnavailable)
            }
            if (relation.isHidden) {
                it.j("hide", relation.isHidden)
            }
            if (relation.isDelete) {
                it.j("is_deleted", relation.isDelete)
            }
        }
        request.r("driver", item)

        val api = ApiHelper.api

        // Make http call
        val response = api.sendRequest(request, "https://api.service.example/tpws1/ws/tp_mobile")
        if (response == "ESZ") {
            emitter.b(NullPointerException())
        } else {
            // Parse received values
            val result = ResponseHelper.parseList(response, instanceSupplier = { FMDriver() })

            // And emit Observable's event
            api.emitMapped(emitter, result) {
                if (offlineId != it.guid) {
                    it.offlineId = offlineId
                }
            }
        }
    }
}

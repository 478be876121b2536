/*
 * Pushes an in-memory FMDriverRelation to the server's Change_Driver operation and hands the
 * parsed reply to an RxJava Emitter. It builds the same "driver" SOAP object as the
 * subscription-based driver upload, with one difference: the inn field is always included. Parsing
 * of the reply is also shared. The caller supplies the relation, so whatever state it holds when
 * accept runs is what is sent. The reply is not tied back to a local id.
 */
package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMDriver
import com.wellator.transport.database.model.relations.FMDriverRelation
import com.wellator.transport.view.DatePickerView
import io.reactivex.Emitter
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject

/**
 * The relation is captured at construction, so later changes to the same object before accept runs
 * are still picked up, because the object is read only inside accept.
 */
class DriverSaveAction(private val relation: FMDriverRelation) : Consumer<Emitter<FMDriverRelation>> {

    override fun accept(emitter: Emitter<FMDriverRelation>) {
        val request = SoapObject("tp.mobile", "Change_Driver")
        val item = SoapObject().also {
            // Any guid starting with "new" is replaced by the literal "new", e.g. "new-3" is sent
            // as "new" and "d9f0" as "d9f0".
            it.addProperty("guid", if (!relation.guid.startsWith("new")) relation.guid else "new")
            it.addProperty("name", relation.fullname)
            it.addProperty("account", App.accountId)
            it.addProperty("fio", relation.fullname)
            if (relation.passport.isNotEmpty()) {
                it.addProperty("passport", relation.passport)
            }
            // Zero means unset here, so the date element is skipped. Positive values are formatted
            // as yyyy-MM-dd.
            if (relation.passportDate > 0) {
                it.addProperty("passport_date", DatePickerView.FORMATS.format(relation.passportDate, "yyyy-MM-dd"))
            }
            if (relation.passportOrgan.isNotEmpty()) {
                it.addProperty("passport_organ", relation.passportOrgan)
            }
            if (relation.birthDate > 0) {
                it.addProperty("birth_date", DatePickerView.FORMATS.format(relation.birthDate, "yyyy-MM-dd"))
            }
            if (relation.birthPlace.isNotEmpty()) {
                it.addProperty("birth_place", relation.birthPlace)
            }
            if (relation.license.isNotEmpty()) {
                it.addProperty("license", relation.license)
            }
            if (relation.licenseDate > 0L) {
                it.addProperty("license_date", DatePickerView.FORMATS.format(relation.licenseDate, "yyyy-MM-dd"))
            }
            if (relation.licenseExpireDate > 0L) {
                val from = DatePickerView.FORMATS.format(relation.licenseExpireDate, "yyyy-MM-dd")
                it.addProperty("license_expire_date", from)
            }
            if (relation.licenseCategories.isNotEmpty()) {
                it.addProperty("license_categories", relation.licenseCategories)
            }
            if (relation.address.isNotEmpty()) {
                it.addProperty("address", relation.address)
            }
            // Contacts become repeated "contacts" elements, one per entry and in list order.
            for (contact in relation.contactsRelation) {
                val subObject = SoapObject()
                subObject.addProperty("type", contact.type)
                subObject.addProperty("messenger", contact.messenger)
                subObject.addProperty("value", contact.value)

                it.addProperty("contacts", subObject)
            }
            // Unlike the other text fields, inn is added without an emptiness check, so an empty
            // value is still sent.
            it.addProperty("inn", relation.driverInn)
            // Boolean flags are included only when true. The server never receives an explicit
            // false for them.
            if (relation.isPermanentUnavailable) {
                it.addProperty("permanent_unavailable", relation.isPermanentUnavailable)
            }
            if (relation.isTemporaryUnavailable) {
                it.addProperty("temporary_unavailable", relation.isTemporaryUnavailable)
            }
            if (relation.isHidden) {
                it.addProperty("hide", relation.isHidden)
            }
            if (relation.isDelete) {
                it.addProperty("is_deleted", relation.isDelete)
            }
        }
        request.addProperty("driver", item)

        val api = ApiHelper.api
        val response = api.sendRequest(request, "https://api.service.example/tpws1/ws/tp_mobile")

        // The exact reply "ESZ" is reported as an error and nothing is parsed or emitted.
        if (response == "ESZ") {
            emitter.onError(NullPointerException())
        } else {
            // Parse received values
            val result = ResponseHelper.parseList(response, factory = { FMDriver() })

            // The parsed result goes to emitFirstItem without a post-processing block, so no
            // offlineId is set on the returned driver.
            api.emitFirstItem(emitter, result)
        }
    }
}

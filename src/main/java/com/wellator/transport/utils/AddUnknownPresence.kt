/*
 * Sends a new presence built entirely from caller-supplied fields (name, car number, visit target,
 * entry time, phone and a document guid) to factory_Add_Unknown_Presence, then hands the reply and
 * emitter to ApiService.emitPresence. SendUnknownPresence calls the same SOAP method but reads
 * these fields from a stored presence instead.
 */
package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMPresence
import io.reactivex.Emitter
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject

class AddUnknownPresence(
    private val fio: String,
    private val carNumber: String,
    private val visitTarget: String,
    private val enterTime: String,
    private val phoneNumber: String,
    private val docGuid: String): Consumer<Emitter<FMPresence>> {

    override fun accept(emitter: Emitter<FMPresence>) {
        val request = SoapObject("tp.mobile", "factory_Add_Unknown_Presence")
        val api = ApiService
        request.addProperty("device_id", ApiHelper.getDeviceId())
        request.addProperty("platform_id", "android")
        request.addProperty("key", App.userId)
        request.addProperty("fio", fio)
        request.addProperty("car_number", carNumber)
        request.addProperty("visit_target", visitTarget)
        request.addProperty("enter_time", enterTime)
        request.addProperty("phone_number", phoneNumber)
        request.addProperty("doc_guid", docGuid)

        val jsonResult = api.sendRequest(request)
        api.emitPresence(emitter, jsonResult)
    }
}

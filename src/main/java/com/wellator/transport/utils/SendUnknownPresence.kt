/*
 * Uploads a presence that already exists in the local database. The factory_Add_Unknown_Presence
 * request is rebuilt from the stored name, car number, visit target and phone. The local guid is
 * also sent as doc_guid, and eventDate is sent as enter_time.
 */
package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMPresence
import io.reactivex.Emitter
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject

class SendUnknownPresence(
    private val presenceGuid: String,
    private val eventDate: String): Consumer<Emitter<FMPresence>> {

    override fun accept(emitter: Emitter<FMPresence>) {
        val db = App.database
        // Requires a stored presence with this guid; if none exists, the !! throws before any
        // request is sent.
        val presence = db.presenceDao().findById(presenceGuid)!!
        val request = SoapObject("tp.mobile", "factory_Add_Unknown_Presence")
        val api = ApiService
        request.addProperty("device_id", ApiHelper.getDeviceId())
        request.addProperty("platform_id", "android")
        request.addProperty("key", App.userId)
        request.addProperty("fio", presence.name)
        request.addProperty("car_number", presence.carNumber)
        request.addProperty("visit_target", presence.visitTarget)
        request.addProperty("enter_time", eventDate)
        request.addProperty("phone_number", presence.phone)
        request.addProperty("doc_guid", presenceGuid)

        val jsonResult = api.sendRequest(request)
        // The extra lambda sets offlineId to the local guid on the presence it receives, so that
        // object carries the guid of the row it was built from.
        api.emitPresence(emitter, jsonResult) { p -> p.offlineId = presenceGuid }
    }
}

/*
 * Records an event, with its date and pass number, against an existing presence through the
 * factory_Add_Presence_Event SOAP call. As with the comment call, the reply goes straight to
 * ApiService.emitPresence together with the emitter, so parsing, error reporting and completion
 * all happen there rather than in this class.
 */
package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMPresence
import io.reactivex.Emitter
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject

class AddPresenceEvent(
    private val presenceGuid: String,
    private val event: String,
    private val eventDate: String,
    private val passNumber: String): Consumer<Emitter<FMPresence>> {

    override fun accept(emitter: Emitter<FMPresence>) {
        val request = SoapObject("tp.mobile", "factory_Add_Presence_Event")
        val api = ApiService
        request.addProperty("device_id", ApiHelper.getDeviceId())
        request.addProperty("platform_id", "android")
        request.addProperty("key", App.userId)
        request.addProperty("presence_guid", presenceGuid)
        request.addProperty("event", event)
        request.addProperty("event_date", eventDate)
        request.addProperty("pass_number", passNumber)

        val jsonResult = api.sendRequest(request)
        api.emitPresence(emitter, jsonResult)
    }
}

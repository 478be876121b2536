/*
 * Sends a comment and its date for one presence record through the factory_Add_Presence_Comment
 * SOAP call, identifying the device, platform and user. The raw reply and the emitter are handed
 * to ApiService.emitPresence, which decides what is emitted. This class adds no error handling of
 * its own.
 */
package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMPresence
import io.reactivex.Emitter
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject

class AddPresenceComment(
    private val presenceGuid: String,
    private val comment: String,
    private val commentDate: String): Consumer<Emitter<FMPresence>> {

    override fun accept(emitter: Emitter<FMPresence>) {
        val request = SoapObject("tp.mobile", "factory_Add_Presence_Comment")
        val api = ApiService
        request.addProperty("device_id", ApiHelper.getDeviceId())
        request.addProperty("platform_id", "android")
        request.addProperty("key", App.userId)
        request.addProperty("presence_guid", presenceGuid)
        request.addProperty("comment", comment)
        request.addProperty("comment_date", commentDate)

        val jsonResult = api.sendRequest(request)
        api.emitPresence(emitter, jsonResult)
    }
}

package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMPresence
import d.b.a_2
import d.b.m.c_2
import k.c.e.j_2

class AddPresenceEvent<T>(
    private val presenceGuid: String,
    private val event: String,
    private val eventDate: String,
    private val passNumber: String): c_2<a_2<FMPresence>> {

    override fun a(emitter: a_2<FMPresence>) {
        val request = j_2("tp.mobile", "factory_Add_Presence_Event")
        val api = ApiService
        request.r("device_id", ApiService.getDeviceName())
        request.r("platform_id", "android")
        request.r("key", App.getUserId())
        request.r("presence_guid", presenceGuid)
        request.r("event", event)
        request.r("event_date", eventDate)
        request.r("pass_number", passNumber)

        val jsonResult = api.sendRequest(request)
        api.emitResult(emitter, jsonResult)
    }
}

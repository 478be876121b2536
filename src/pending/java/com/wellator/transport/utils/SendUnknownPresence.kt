package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMPresence
import d.b.a_2
import d.b.m.c_2
import k.c.e.j_2

class SendUnknownPresence<T>(
    private val presenceGuid: String,
    private val eventDate: String): c_2<a_2<FMPresence>> {

    override fun a(emitter: a_2<FMPresence>) {
        val db = App.database
        val presence = db.presences().findById(presenceGuid)
        val request = j_2("tp.mobile", "factory_Add_Unknown_Presence")
        val api = ApiService
        request.r("device_id", ApiService.getDeviceName())
        request.r("platform_id", "android")
        request.r("key", App.getUserId())
        request.r("fio", presence.name)
        request.r("car_number", presence.carNumber)
        request.r("visit_target", presence.visitTarget)
        request.r("enter_time", eventDate)
        request.r("phone_number", presence.phone)
        request.r("doc_guid", presenceGuid)

        val jsonResult = api.sendRequest(request)
        api.emitPresence(emitter, jsonResult) { p -> p.offlineId = presenceGuid }
    }
}

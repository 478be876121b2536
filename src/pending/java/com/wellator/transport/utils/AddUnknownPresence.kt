package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMPresence
import d.b.a_2
import d.b.m.c_2
import k.c.e.j_2

class AddUnknownPresence<T>(
    private val fio: String,
    private val carNumber: String,
    private val visitTarget: String,
    private val enterTime: String,
    private val phoneNumber: String,
    private val docGuid: String): c_2<a_2<FMPresence>> {

    override fun a(emitter: a_2<FMPresence>) {
        val request = j_2("tp.mobile", "factory_Add_Unknown_Presence")
        val api = ApiService
        request.r("device_id", ApiService.getDeviceName())
        request.r("platform_id", "android")
        request.r("key", App.getUserId())
        request.r("fio", fio)
        request.r("car_number", carNumber)
        request.r("visit_target", visitTarget)
        request.r("enter_time", enterTime)
        request.r("phone_number", phoneNumber)
        request.r("doc_guid", docGuid)

        val jsonResult = api.sendRequest(request)
        api.emitResult(emitter, jsonResult)
    }
}

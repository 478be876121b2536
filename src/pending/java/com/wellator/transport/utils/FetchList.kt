package com.wellator.transport.utils

import com.wellator.transport.App
import d.b.a_2
import d.b.m.c_2
import k.c.e.j_2

class FetchList<T>(
    private val objectType: Int,
    private val name: String,
    private val fromReplicator: Long,
    private val limit: Int,
    private val resultClass: Class<*>): c_2<a_2<T>> {

    override fun a(emitter: a_2<T>) {

        val api = ApiService
        val request = j_2("tp.mobile",
                api.getSyncByObjectName(objectType))
        request.r("device_id", ApiService.getDeviceName())
        request.r("platform_id", "android")
        request.r("key", App.getUserId())
        request.r("name", name)
        request.r("fromReplicator", fromReplicator)
        request.r("limit", limit)

        val jsonResult = api.sendRequest(request, "https://api.service.example/tpws1/ws/tp_mobile")
        if (jsonResult == "ESZ")
            emitter.b(NullPointerException())
        else {
            val result = ResponseParser.parseResult(jsonResult, resultClass)
            api.emitFetchResult(emitter, result)
        }
    }
}

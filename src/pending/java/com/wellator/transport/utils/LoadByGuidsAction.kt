package com.wellator.transport.utils

import d.b.a_2
import d.b.m.c_2
import k.c.e.j_2

class LoadByGuidsAction<T>(
    private val guidsProvider: () -> Array<String>,
    private val syncType: Int,
    private val key: String,
    private val name: String,
    private val instanceSupplier: () -> T,
    private val onResult: (Any) -> Unit
) : c_2<a_2<ArrayList<T>>> {

    override fun a(emitter: a_2<ArrayList<T>>) {
        val guids = guidsProvider.invoke()
        if (guids.isEmpty()) {
            emitter.c(ArrayList())
            emitter.a()
            return
        }

        val api = ApiHelper.api
        val request = j_2("tp.mobile", api.getObjectMethodName(syncType)).also { sr ->
            sr.r("device_id", api.getDeviceId())
            sr.r("platform_id", "android")
            sr.r("key", key)
            sr.r("name", name)
            sr.r("fromReplicator", 0)
            sr.r("limit", 20)

            val guidsObject = j_2()
            guids.forEach {
                guidsObject.r("value", it)
            }

            sr.r("object_guid", guidsObject)
        }

        val response = api.sendRequest(request, "https://api.service.example/tpws1/ws/tp_mobile")
        if (response == "ESZ") {
            emitter.b(NullPointerException())
        } else {
            val result = ResponseHelper.parseList(response, instanceSupplier = instanceSupplier)
            api.emitList(emitter, result, onResult)
        }
    }
}

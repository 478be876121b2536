package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMNds
import com.wellator.transport.database.model.only_xml.FMNdsList
import d.b.e_2
import d.b.f_2
import k.c.e.j_2

class ObjectListLoader<T>(
    private val objectType: Int,
    private val base: FMBase,
    private val fromReplicator: Long,
    private val limit: Int
) : f_2<ArrayList<T>> {

    override fun a(e: e_2<ArrayList<T>>) {
        val api = ApiHelper.api
        val methodName = api.getListMethodName(objectType)
        val request = j_2("tp.mobile", methodName).also {
            it.r("device_id", api.getDeviceId())
            it.r("platform_id", "android")
            it.r("key", App.instance.companyName)
            it.r("name", base.key)
            it.r("fromReplicator", fromReplicator)
            it.r("limit", limit)
        }

        val response = api.sendRequest(request, "https://api.service.example/tpws1/ws/tp_mobile")
        if (response == "ESZ") {
            e.b(NullPointerException())
        } else {
            val result = ResponseHelper.parseResult(
                response,
                dao = App.instance.database.getDaoFor(base::class.java)
            )

            if (result.error != null && (result.error?.errorCount ?: 0) > 0) {
                e.b(Throwable(result.error?.getErrors()))
            } else {
                if (result.result != null && (result.result?.count ?: 0) > 0) {
                    api.saveObjects(result.list, base::class.java)
                }

                if (result.result != null) {
                    val mainRequest = result.result as? FMNdsList
                    if (mainRequest?.extraInfo?.firstOrNull()?.objectQty ?: 0 > 0) {
                        result.list.forEach {
                            val ndsCode = (it as FMNds).ndsCode
                            it.guid = ndsCode
                        }

                        api.saveObjects(result.list, base::class.java)
                    }
                }

                @Suppress("UNCHECKED_CAST")
                e.c(result.list as ArrayList<T>)
                e.a()
            }

        }
    }
}

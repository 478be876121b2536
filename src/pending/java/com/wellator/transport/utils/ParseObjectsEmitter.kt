package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMResultList
import d.b.e_2
import d.b.f_2
import k.c.e.j_2

class ParseObjectsEmitter<T>(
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

        val response = api.sendRequest(
            request,
            "https://api.service.example/tpws1/ws/tp_mobile"
        )

        if (response == "ESZ") {
            e.b(NullPointerException())
        } else {
            val patchedResponse = if (base.key == "Транспорт")
                response.replace("<drivers>", "<driversTransport>")
                    .replace("</drivers>", "</driversTransport>")
            else response

            @Suppress("UNCHECKED_CAST")
            val result: FMResultList<T> = ResponseHelper.parseObjects(
                patchedResponse,
                "return", "return"
            ) { base.instance as T }

            if (result.error != null && (result.error?.errorCount ?: 0) > 0) {
                e.b(Throwable(result.error?.getErrors()))
            } else {
                if (result.result != null && (result.result?.size ?: 0) > 0) {
                    val relationsDao = App.instance.database.getRelationDaoFor(base::class.java)
                    relationsDao.saveAll(result.list)

                    result.list.map {
                        (it as FMBase).saveRelationObjectsAsync()
                    }
                }

                e.c(result.list)
                e.a()
            }

        }
    }
}

package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.relations.easy.FMBaseRequestRelation
import d.b.a_2
import d.b.m.c_2
import k.c.e.j_2

class OrdersHistoryLoader(val filters: Map<String, Any?>, val from: Int, val limit: Int) : c_2<a_2<ArrayList<FMBaseRequestRelation>>> {
    override fun a(emitter: a_2<ArrayList<FMBaseRequestRelation>>) {
        val request = j_2("tp.mobile", "Get_Orders_History")
        val params = j_2()
        for ((k, v) in filters) {
            params.r(k, v)
        }
        params.r("paramSelectFrom", from)
        params.r("paramSelectLimit", limit)
        request.r("key", App.companyName)
        request.r("params", params)
        val api = ApiHelper.api
        val resp = api.sendRequest(request, "https://api-tpws.example/tpws1/ws/tp_mobile")
        if (resp == "ESZ") {
            emitter.b(NullPointerException())
        } else {
            val list = ResponseHelper.instance.parseList(resp) { api.createRelation() }
            api.emitList(emitter, list) {
                it.reloadFields()
                it
            }
        }
    }
}

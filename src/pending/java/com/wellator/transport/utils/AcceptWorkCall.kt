package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.relations.FMRequestDriverRelation
import com.wellator.transport.permission.OrderViewModel
import d.b.a_2
import d.b.m.c_2
import k.c.e.j_2

class AcceptWorkCall<T>(private val orderGuid: String): c_2<a_2<FMRequestDriverRelation>> {

    override fun a(emitter: a_2<FMRequestDriverRelation>) {
        val request = j_2("tp.mobile", "acceptWork")
        val api = ApiService
        request.r("device_id", ApiService.getDeviceName())
        request.r("platform_id", "android")
        request.r("login_guid", App.getUserId())
        request.r("order_guid", orderGuid)

        val jsonResult = api.sendRequest(request)
        val errors = ResponseParser.parseError(jsonResult)
        if ((errors?.errorCount ?: 0) > 0)
            emitter.b(Throwable(errors?.getErrors()))
        else
            emitter.c(
                OrderViewModel.acceptWork(orderGuid, true)
            )

        emitter.a()
    }
}

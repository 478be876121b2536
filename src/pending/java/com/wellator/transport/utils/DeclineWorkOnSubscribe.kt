package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.relations.FMRequestDriverRelation
import com.wellator.transport.permission.OrderViewModel
import d.b.a_2
import d.b.m.c_2
import k.c.e.j_2

internal class DeclineWorkOnSubscribe(private val orderGuid: String) : c_2<a_2<FMRequestDriverRelation>> {

    override fun a(emitter: a_2<FMRequestDriverRelation>) {
        val request = j_2("tp.mobile", "declineWork").apply {
            r("device_id", ApiHelper.ApiCalls.getDeviceId())
            r("platform_id", "android")
            r("login_guid", App.getUserId())
            r("order_guid", orderGuid)
        }

        val response = ApiHelper.ApiCalls.requestLogin(request)
        val parseError = TransportUtils.parseError(response)

        if ((parseError?.errorCount ?: 0) > 0) {
            emitter.b(Throwable(parseError?.getErrors()))
        } else {
            emitter.c(OrderViewModel.findOrder(orderGuid, false))
        }
        emitter.a()
    }
}

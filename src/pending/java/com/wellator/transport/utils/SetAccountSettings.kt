package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMContact
import d.b.a_2
import d.b.m.c_2
import k.c.e.j_2

class SetAccountSettings<T>(private val contact: FMContact) : c_2<a_2<Any>> {
    override fun a(emitter: a_2<Any>) {
        val request = j_2("tp.mobile", "Set_Account_Settings")
        request.r("key", App.getUserId())
        val settings = j_2().apply {
            r("showOrdersFree", contact.isShowFreeRequests)
            r("showOrdersApplyed", contact.isShowAppliedRequests)
            r("showOrdersInProgress", contact.isShowInProgressRequests)
            r("showOrdersAuctions", contact.isShowAuctions)
        }
        request.r("settings", settings)

        val jsonResult = ApiService.sendRequest(request, "https://api.service.example/tpws1/ws/tp_mobile")
        val errors = ResponseParser.parseError(jsonResult)
        if ((errors?.errorCount ?: 0) > 0)
            emitter.b(Throwable(errors?.errors?.toString()))
        else
            emitter.c(true)

        emitter.a()
    }
}

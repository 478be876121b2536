package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMBarrier
import d.b.a_2
import d.b.m.c_2
import k.c.e.j_2

class GateToggleAction(private val barrier: FMBarrier) : c_2<a_2<FMBarrier>> {

    override fun a(e: a_2<FMBarrier>) {
        val request = j_2("tp.mobile", "factory_BarrierGate_change").also {
            val api = ApiHelper.api
            it.r("device_id", api.getDeviceId())
            it.r("platform_id", "android")
            it.r("key", App.instance.companyName)
            it.r("gate_guid", barrier.guid)
            it.r("action_open", !barrier.isOpen)
        }

        val response = ApiHelper.api.sendRequest(request)
        val error = ResponseHelper.parseError(response)
        if (error != null) {
            if (error.errorCount > 0) {
                e.b(Throwable(error.getErrors()))
            } else {
                barrier.isOpen = !barrier.isOpen
                App.instance.database.getBarrierDao().save(barrier)

                e.c(barrier)
            }
        }

        e.a()
    }
}

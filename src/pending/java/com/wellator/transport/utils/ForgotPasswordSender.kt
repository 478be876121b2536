package com.wellator.transport.utils

import d.b.a_2
import d.b.m.c_2
import k.c.e.j_2

class ForgotPasswordSender(val param: String, val mail: Boolean, val sms: Boolean) : c_2<a_2<Boolean>> {
    override fun a(emitter: a_2<Boolean>) {
        val request = j_2("tp.mobile", "Forgot_Password")
        request.r("param", param)
        request.r("mail", mail)
        request.r("sms", sms)
        val resp = ApiHelper.api.sendRequest(request, "https://api-tpws.example/tpws1/ws/tp_mobile")
        val error = ResponseHelper.instance.parseError(resp)
        if (error?.errorCount?:0 > 0) {
            emitter.b(Throwable(error?.getErrors()))
        } else {
            emitter.c(true)
        }
        emitter.a()
    }
}

/*
 * Asks the server to start password recovery for param, with mail and sms choosing the channels.
 * It emits true and completes when the response has no errors, and emits an error otherwise.
 */
package com.wellator.transport.utils

import io.reactivex.Emitter
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject

class ForgotPasswordSender(val param: String, val mail: Boolean, val sms: Boolean) : Consumer<Emitter<Boolean>> {
    override fun accept(emitter: Emitter<Boolean>) {
        val request = SoapObject("tp.mobile", "Forgot_Password")
        request.addProperty("param", param)
        request.addProperty("mail", mail)
        request.addProperty("sms", sms)
        val resp = ApiHelper.api.sendRequest(request, "https://api-tpws.example/tpws1/ws/tp_mobile")
        val error = ResponseHelper.parseError(resp)
        // A null parsed error counts as zero errors, so a response without an error block is
        // treated as success.
        if (error?.errorCount?:0 > 0) {
            emitter.onError(Throwable(error?.getErrors()))
        } else {
            emitter.onNext(true)
        }
        emitter.onComplete()
    }
}

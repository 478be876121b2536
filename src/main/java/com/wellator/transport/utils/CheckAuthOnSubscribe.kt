/*
 * Performs a Check_Auth SOAP login and emits the parsed FMLoginElement or the parsed error.
 */
package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.findLocalAddress
import com.wellator.transport.database.model.only_xml.FMLoginElement
import io.reactivex.Emitter
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject

internal class CheckAuthOnSubscribe(private val login: String, private val password: String) : Consumer<Emitter<FMLoginElement>> {

    override fun accept(emitter: Emitter<FMLoginElement>) {
        val request = SoapObject("tp.mobile", "Check_Auth").apply {
            addProperty("login", login)
            // The password and device token travel together in passwd, joined by a pipe: password
            // abc and token t1 give abc|t1.
            addProperty("passwd", "$password|${App.deviceToken}")
            // device_id likewise joins the device id and findLocalAddress(true) with a pipe.
            addProperty("device_id", "${ApiHelper.getDeviceId()}|${findLocalAddress(true)}")
            addProperty("platform_id", "android")
        }

        val response = ApiHelper.sendRequest(request, "https://api-tpws.transport.example/tpws1/ws/tp_mobile")
        // There is no special-reply check here; the raw reply goes straight to the parser.
        val result = ResponseHelper.parse(response, FMLoginElement::class.java)

        ApiHelper.emitValueOrError(emitter, result.result, result.error)
    }
}

/*
 * Fetches one page of a server-side list. The SOAP method is chosen from objectType via
 * ApiService.getListMethodName, and the reply is parsed into resultClass. name, fromReplicator and
 * limit are forwarded unchanged as request properties, and the parsed result and the emitter go to
 * ApiService.emitResult.
 */
package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.only_xml.FMBaseXMLStruct
import io.reactivex.Emitter
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject

class FetchList<K: FMBase, T: FMBaseXMLStruct<K>>(
    private val objectType: Int,
    private val name: String,
    private val fromReplicator: Long,
    private val limit: Int,
    private val resultClass: Class<T>): Consumer<Emitter<T>> {

    override fun accept(emitter: Emitter<T>) {

        val api = ApiService
        val request = SoapObject("tp.mobile",
                api.getListMethodName(objectType))
        request.addProperty("device_id", ApiHelper.getDeviceId())
        request.addProperty("platform_id", "android")
        request.addProperty("key", App.userId)
        request.addProperty("name", name)
        request.addProperty("fromReplicator", fromReplicator)
        request.addProperty("limit", limit)

        val jsonResult = api.sendRequest(request, "https://api.service.example/tpws1/ws/tp_mobile")
        // The same sentinel reply that AddAppealMessage treats as empty is reported here as a
        // NullPointerException, and no parsing is attempted.
        if (jsonResult == "ESZ")
            emitter.onError(NullPointerException())
        else {
            val result = ResponseHelper.parse(jsonResult, resultClass)
            api.emitResult(emitter, result)
        }
    }
}

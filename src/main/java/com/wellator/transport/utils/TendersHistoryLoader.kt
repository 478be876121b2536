/*
 * Loads one page of tender history with the same request shape used for orders, but through
 * Get_Tenders_History with FMTenderRelation elements. Each element is refreshed with reloadFields
 * before emitList hands the list to the emitter.
 */
package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.relations.FMTenderRelation
import io.reactivex.Emitter
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject

class TendersHistoryLoader(val filters: Map<String, Any?>, val from: Int, val limit: Int) : Consumer<Emitter<ArrayList<FMTenderRelation>>> {
    override fun accept(emitter: Emitter<ArrayList<FMTenderRelation>>) {
        val request = SoapObject("tp.mobile", "Get_Tenders_History")
        val params = SoapObject()
        // Filters are copied into the nested params object one by one, and null values are kept.
        for ((k, v) in filters) {
            params.addProperty(k, v)
        }
        // The paging values go in the same params object, after the filters.
        params.addProperty("paramSelectFrom", from)
        params.addProperty("paramSelectLimit", limit)
        request.addProperty("key", App.userId)
        request.addProperty("params", params)
        val api = ApiHelper.api
        val resp = api.sendRequest(request, "https://api-tpws.example/tpws1/ws/tp_mobile")
        // A response equal to "ESZ" is turned into a NullPointerException error and is not parsed.
        if (resp == "ESZ") {
            emitter.onError(NullPointerException())
        } else {
            val list = ResponseHelper.parseList(resp) { FMTenderRelation() }
            api.emitList(emitter, list) {
                // Each parsed relation is refreshed and returned unchanged as the mapped element.
                it.reloadFields()
                it
            }
        }
    }
}

/*
 * Downloads one page of a server object list and stores each object together with its related
 * objects. The SOAP method comes from objectType, and the page is selected by fromReplicator and
 * limit. For the "Транспорт" key, the reply's drivers tags are renamed before parsing. Parsed
 * items are created from base.instance. Non-empty pages are inserted through the DAO for base's
 * class, then each item saves its relation objects. The parsed list is emitted whether or not it
 * was empty.
 */
package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMResultList
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import org.ksoap2.serialization.SoapObject

class ParseObjectsEmitter<T: FMBase>(
    private val objectType: Int,
    private val base: FMBase,
    private val fromReplicator: Long,
    private val limit: Int
) : ObservableOnSubscribe<ArrayList<T>> {

    override fun subscribe(e: ObservableEmitter<ArrayList<T>>) {
        val api = ApiHelper.api
        val methodName = api.getListMethodName(objectType)

        val request = SoapObject("tp.mobile", methodName).also {
            it.addProperty("device_id", api.getDeviceId())
            it.addProperty("platform_id", "android")
            it.addProperty("key", App.userId)
            it.addProperty("name", base.key)
            it.addProperty("fromReplicator", fromReplicator)
            it.addProperty("limit", limit)
        }

        val response = api.sendRequest(
            request,
            "https://api.service.example/tpws1/ws/tp_mobile"
        )

        if (response == "ESZ") {
            e.onError(NullPointerException())
        } else {
            // Only this exact key gets the tag rename. Every <drivers> and </drivers> becomes its
            // driversTransport counterpart, and other keys parse the reply unchanged.
            val patchedResponse = if (base.key == "Транспорт")
                response.replace("<drivers>", "<driversTransport>")
                    .replace("</drivers>", "</driversTransport>")
            else response

            // The factory returns base.instance, so the items created while parsing come from that
            // property of base.
            @Suppress("UNCHECKED_CAST")
            val result: FMResultList<T> = ResponseHelper.parseList(
                patchedResponse
            ) { base.instance as T }

            if (result.error != null && (result.error?.errorCount ?: 0) > 0) {
                e.onError(Throwable(result.error?.getErrors()))
            } else {
                // The save is gated on the size of result.result. An empty or missing result emits
                // the list without touching the database.
                if (result.result != null && (result.result?.size ?: 0) > 0) {
                    val relationsDao = App.database.getDaoFor(base.javaClass)
                    relationsDao.insertAll(result.list as ArrayList<FMBase>)

                    // Rows are inserted before their relations are saved. The value built by map
                    // is discarded, so it serves only to trigger saveRelationObjectsAsync on each
                    // item.
                    result.list.map {
                        (it as FMBase).saveRelationObjectsAsync()
                    }
                }

                e.onNext(result.list)
                e.onComplete()
            }

        }
    }
}

/*
 * Fetches server objects for a caller-supplied set of guids in one SOAP call and emits them as a
 * list. The guid provider is invoked when accept runs, not at construction. The sync method name
 * comes from syncType. Parsing uses instanceSupplier to create each item, and onResult is passed
 * to emitMergedList together with the parsed list.
 */
package com.wellator.transport.utils

import com.wellator.transport.database.model.FMBase
import io.reactivex.Emitter
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject

/**
 * guidsProvider is evaluated lazily on each accept. key and name go straight into the request
 * fields of the same names.
 */
class LoadByGuidsAction<T: FMBase>(
    private val guidsProvider: () -> Array<String>,
    private val syncType: Int,
    private val key: String,
    private val name: String,
    private val instanceSupplier: () -> T,
    private val onResult: (String) -> T?
) : Consumer<Emitter<ArrayList<T>>> {

    override fun accept(emitter: Emitter<ArrayList<T>>) {
        val guids = guidsProvider.invoke()
        // An empty guid array short-circuits: an empty list is emitted and the stream completes
        // without any network call.
        if (guids.isEmpty()) {
            emitter.onNext(ArrayList())
            emitter.onComplete()
            return
        }

        val api = ApiHelper.api
        val request = SoapObject("tp.mobile", api.getSyncByObjectName(syncType)).also { sr ->
            sr.addProperty("device_id", api.getDeviceId())
            sr.addProperty("platform_id", "android")
            sr.addProperty("key", key)
            sr.addProperty("name", name)
            // Always asks from replicator position 0 with a fixed limit of 20 per call.
            sr.addProperty("fromReplicator", 0)
            sr.addProperty("limit", 20)

            val guidsObject = SoapObject()
            // Every guid becomes a repeated "value" property inside one object_guid object, e.g.
            // two guids give two value elements.
            guids.forEach {
                guidsObject.addProperty("value", it)
            }

            sr.addProperty("object_guid", guidsObject)
        }

        val response = api.sendRequest(request, "https://api.service.example/tpws1/ws/tp_mobile")
        // The literal reply "ESZ" becomes an error, and no parsing happens.
        if (response == "ESZ") {
            emitter.onError(NullPointerException())
        } else {
            val result = ResponseHelper.parseList(response, factory = instanceSupplier)
            api.emitMergedList(emitter, result, onResult)
        }
    }
}

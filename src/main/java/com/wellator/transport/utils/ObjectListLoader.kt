/*
 * Downloads one page of objects of the type chosen by objectType, starting at fromReplicator and
 * capped at limit. It parses the page with the XML class registered for base's class, saves the
 * parsed objects and emits them. An error block with a positive count fails the stream, and
 * nothing is saved. Replies whose result is an FMNdsList reporting a positive objectQty are saved
 * a second time, after each item's guid is replaced by its ndsCode.
 */
package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMNds
import com.wellator.transport.database.model.only_xml.FMNdsList
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import org.ksoap2.serialization.SoapObject

class ObjectListLoader<T>(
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
            // fromReplicator and limit page through the server list. The caller advances
            // fromReplicator between calls.
            it.addProperty("fromReplicator", fromReplicator)
            it.addProperty("limit", limit)
        }

        val response = api.sendRequest(request, "https://api.service.example/tpws1/ws/tp_mobile")
        // A reply exactly equal to "ESZ" is turned into an error before any parsing.
        if (response == "ESZ") {
            e.onError(NullPointerException())
        } else {
            // The parse target is looked up from base's runtime class, so base must be a type the
            // database maps to an XML class.
            val result = ResponseHelper.parse(
                response,
                App.database.getXmlClassFor(base.javaClass)
            )

            if (result.error != null && (result.error?.errorCount ?: 0) > 0) {
                e.onError(Throwable(result.error?.getErrors()))
            } else {
                // Objects are stored only when the result header reports a count above 0. An empty
                // page skips the save but is still emitted.
                if (result.result != null && (result.result?.count ?: 0) > 0) {
                    api.saveObjects(result.list, base.javaClass)
                }

                if (result.result != null) {
                    val mainRequest = result.result as? FMNdsList
                    // Elvis binds before the comparison, so a missing extraInfo or objectQty
                    // counts as 0 and skips this branch.
                    if (mainRequest?.extraInfo?.firstOrNull()?.objectQty ?: 0 > 0) {
                        result.list.forEach {
                            // This cast requires every list item to be an FMNds. After the loop,
                            // each item's guid equals its ndsCode, e.g. code "20" gets guid "20".
                            val ndsCode = (it as FMNds).ndsCode
                            it.guid = ndsCode
                        }

                        api.saveObjects(result.list, base.javaClass)
                    }
                }

                // The list is emitted even when empty. The element type is not checked against T.
                @Suppress("UNCHECKED_CAST")
                e.onNext(result.list as ArrayList<T>)
                e.onComplete()
            }

        }
    }
}

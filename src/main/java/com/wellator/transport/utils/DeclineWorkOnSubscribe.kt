/*
 * Sends a declineWork SOAP request for an order and, if the reply carries no errors, emits the
 * order looked up through OrderViewModel.
 */
package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.relations.FMRequestDriverRelation
import com.wellator.transport.permission.OrderViewModel
import io.reactivex.Emitter
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject

internal class DeclineWorkOnSubscribe(private val orderGuid: String) : Consumer<Emitter<FMRequestDriverRelation>> {

    override fun accept(emitter: Emitter<FMRequestDriverRelation>) {
        val request = SoapObject("tp.mobile", "declineWork").apply {
            addProperty("device_id", ApiHelper.getDeviceId())
            addProperty("platform_id", "android")
            addProperty("login_guid", App.userId)
            addProperty("order_guid", orderGuid)
        }

        // No endpoint URL is passed here, unlike the Check_Auth and ticket requests.
        val response = ApiHelper.sendRequest(request)
        val parseError = ResponseHelper.parseError(response)

        // A missing FMError counts as zero errors, so only a positive errorCount fails.
        if ((parseError?.errorCount ?: 0) > 0) {
            emitter.onError(Throwable(parseError?.getErrors()))
        } else {
            emitter.onNext(OrderViewModel.findOrder(orderGuid, false))
        }
        // onComplete is called on both branches.
        emitter.onComplete()
    }
}

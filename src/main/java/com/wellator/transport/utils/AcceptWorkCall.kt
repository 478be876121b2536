/*
 * Sends an acceptWork SOAP call for one order from inside an RxJava emitter callback. On a clean
 * reply it emits whatever OrderViewModel.acceptWork returns for that order. Server errors become
 * onError carrying the collected error text, and onComplete is called after either branch.
 */
package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.relations.FMRequestDriverRelation
import com.wellator.transport.permission.OrderViewModel
import io.reactivex.Emitter
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject

class AcceptWorkCall(private val orderGuid: String): Consumer<Emitter<FMRequestDriverRelation>> {

    override fun accept(emitter: Emitter<FMRequestDriverRelation>) {
        val request = SoapObject("tp.mobile", "acceptWork")
        val api = ApiService
        request.addProperty("device_id", ApiHelper.getDeviceId())
        request.addProperty("platform_id", "android")
        request.addProperty("login_guid", App.userId)
        request.addProperty("order_guid", orderGuid)

        val jsonResult = api.sendRequest(request)
        val errors = ResponseHelper.parseError(jsonResult)
        // A null parse result counts as zero errors, so only an error count of 1 or more takes the
        // error branch.
        if ((errors?.errorCount ?: 0) > 0)
            emitter.onError(Throwable(errors?.getErrors()))
        else
            emitter.onNext(
                OrderViewModel.acceptWork(orderGuid, true)
            )

        emitter.onComplete()
    }
}

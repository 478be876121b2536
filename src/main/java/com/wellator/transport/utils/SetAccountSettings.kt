/*
 * Saves the contact's four order-list visibility flags to the server via Set_Account_Settings,
 * sent as a nested settings object next to the user key. A reply with no errors emits true;
 * otherwise the string form of the error list becomes the onError message. onComplete follows in
 * both branches.
 */
package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMContact
import io.reactivex.Emitter
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject

class SetAccountSettings(private val contact: FMContact) : Consumer<Emitter<Any>> {
    override fun accept(emitter: Emitter<Any>) {
        val request = SoapObject("tp.mobile", "Set_Account_Settings")
        request.addProperty("key", App.userId)
        val settings = SoapObject().apply {
            addProperty("showOrdersFree", contact.isShowFreeRequests)
            addProperty("showOrdersApplyed", contact.isShowAppliedRequests)
            addProperty("showOrdersInProgress", contact.isShowInProgressRequests)
            addProperty("showOrdersAuctions", contact.isShowAuctions)
        }
        request.addProperty("settings", settings)

        val jsonResult = ApiHelper.sendRequest(request, "https://api.service.example/tpws1/ws/tp_mobile")
        val errors = ResponseHelper.parseError(jsonResult)
        // A null errors result counts as zero errors, so in that case true is emitted.
        if ((errors?.errorCount ?: 0) > 0)
            emitter.onError(Throwable(errors?.errors?.toString()))
        else
            emitter.onNext(true)

        emitter.onComplete()
    }
}

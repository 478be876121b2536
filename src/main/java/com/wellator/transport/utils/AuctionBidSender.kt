/*
 * Places a bid on an order or tender through the Auction_Make_Bid SOAP call and reports the
 * outcome on the RxJava emitter it is given. When the call succeeds, it also records the bid
 * locally through OrderViewModel.
 */
package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMRequest
import com.wellator.transport.database.model.FMTender
import com.wellator.transport.database.model.relations.FMRequestRelation
import com.wellator.transport.permission.OrderViewModel
import io.reactivex.Emitter
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject

class AuctionBidSender(val orderGuid: String, val isTender: Boolean, val bid: Int, val buyNowValue: String?) : Consumer<Emitter<Any>> {
    override fun accept(emitter: Emitter<Any>) {
        val request = SoapObject("tp.mobile", "Auction_Make_Bid")
        request.addProperty("order_guid", orderGuid)
        request.addProperty("is_tender", isTender)
        request.addProperty("bid", bid)
        request.addProperty("contact_guid", App.userId)
        val resp = ApiHelper.api.sendRequest(request, "https://api-tpws.example/tpws1/ws/tp_mobile")
        // The factory sets the element type of the parsed list: FMTender when isTender is true,
        // otherwise FMRequest.
        val list = ResponseHelper.parseList(resp) { if (isTender) FMTender() else FMRequest() }
        // Server-reported errors end the stream with onError and return early, so onComplete is
        // not called.
        if (!list.error?.getErrors().isNullOrEmpty()) {
            emitter.onError(Throwable(list.error?.getErrors()))
            return
        } else if (list.result?.isNotEmpty() == true && list.result?.let { it[0] } != null) {
            val base = OrderViewModel.placeBet(isTender, orderGuid, bid)
            if (!isTender && buyNowValue != null) {
                // Relies on placeBet returning an FMRequestRelation when isTender is false.
                OrderViewModel.applyBuyNow(bid, base as FMRequestRelation, buyNowValue)
            }
        }
        // No onNext is sent, so subscribers see only completion.
        emitter.onComplete()
    }
}

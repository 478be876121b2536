package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMRequest
import com.wellator.transport.database.model.FMTender
import com.wellator.transport.database.model.relations.FMRequestRelation
import com.wellator.transport.permission.OrderViewModel
import d.b.a_2
import d.b.m.c_2
import k.c.e.j_2

class AuctionBidSender(val orderGuid: String, val isTender: Boolean, val bid: Int, val buyNowValue: String?) : c_2<a_2<Any>> {
    override fun a(emitter: a_2<Any>) {
        val request = j_2("tp.mobile", "Auction_Make_Bid")
        request.r("order_guid", orderGuid)
        request.r("is_tender", isTender)
        request.r("bid", bid)
        request.r("contact_guid", App.companyName)
        val resp = ApiHelper.api.sendRequest(request, "https://api-tpws.example/tpws1/ws/tp_mobile")
        val list = ResponseHelper.instance.parseList(resp) { if (isTender) FMTender() else FMRequest() }
        if (!list.error?.getErrors().isNullOrEmpty()) {
            emitter.b(Throwable(list.error?.getErrors()))
            return
        } else if (list.result?.isNotEmpty() == true && list.result?.let { it[0] } != null) {
            val base = OrderViewModel.placeBet(isTender, orderGuid, bid)
            if (!isTender && buyNowValue != null) {
                OrderViewModel.applyBuyNow(bid, base as FMRequestRelation, buyNowValue)
            }
        }
        emitter.a()
    }
}

package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.relations.FMAppealRelation
import d.b.a_2
import d.b.m.c_2
import k.c.e.j_2

internal class CancelTicketOnSubscribe(private val ticketGuid: String, private val comment: String) :
    c_2<a_2<FMAppealRelation>> {

    override fun a(emitter: a_2<FMAppealRelation>) {
        val request = j_2("tp.mobile", "Cancel_Ticket").apply {
            r("ticket_guid", ticketGuid)
            r("client_guid", App.getAccountId())
            r("contact_guid", App.getUserId())
            r("comment", comment)
        }

        val response = ApiHelper.ApiCalls.requestLogin(request, "https://api-tpws.transport.example/tpws1/ws/tp_mobile")

        if (response == "ESZ") {
            emitter.b(NullPointerException())
        } else {
            val alt = TransportUtils.parseList(response, factory = CancelTicketAppealFactory)
            ApiHelper.ApiCalls.emitResult(emitter, alt)
        }
    }
}

package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMAppeal
import d.b.a_2
import d.b.m.c_2
import k.c.e.j_2

internal class AddTicketOnSubscribe(
    private val classGuid: String,
    private val subject: String,
    private val factory: String?,
    private val offlineId: String
) : c_2<a_2<FMAppeal>> {

    override fun a(emitter: a_2<FMAppeal>) {
        val request = j_2("tp.mobile", "Add_Ticket").apply {
            val ticketRequest = j_2().apply {
                r("guid", "new")
                r("number", "new")
                r("client_guid", App.getAccountId())
                r("contact_guid", App.getUserId())
                r("class_guid", classGuid)
                if (subject.isNotEmpty()) r("subject", subject)
                r("message", "")
                if (factory != null) {
                    r("factory", factory)
                }
            }

            r("ticket", ticketRequest)
        }

        val response = ApiHelper.ApiCalls.requestLogin(request, "https://api-tpws.transport.example/tpws1/ws/tp_mobile")

        if (response == "ESZ") {
            emitter.b(NullPointerException())
        } else {
            val alt = TransportUtils.parseList(response, "return", "return", AddTicketAppealFactory)
            ApiHelper.ApiCalls.emitWithOffline(emitter, alt) {
                offlineId = this@AddTicketOnSubscribe.offlineId
            }
        }
    }
}

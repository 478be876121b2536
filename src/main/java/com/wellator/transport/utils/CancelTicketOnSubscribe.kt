/*
 * Sends a Cancel_Ticket SOAP request with the ticket guid, the current account and user ids, and a
 * comment, then emits the first item parsed from the reply.
 */
package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.relations.FMAppealRelation
import io.reactivex.Emitter
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject

internal class CancelTicketOnSubscribe(private val ticketGuid: String, private val comment: String) :
    Consumer<Emitter<FMAppealRelation>> {

    override fun accept(emitter: Emitter<FMAppealRelation>) {
        val request = SoapObject("tp.mobile", "Cancel_Ticket").apply {
            addProperty("ticket_guid", ticketGuid)
            addProperty("client_guid", App.accountId)
            addProperty("contact_guid", App.userId)
            addProperty("comment", comment)
        }

        val response = ApiHelper.sendRequest(request, "https://api-tpws.transport.example/tpws1/ws/tp_mobile")

        // The special reply string ends the call with a NullPointerException error and skips
        // parsing; otherwise CancelTicketAppealFactory supplies the parsed items.
        if (response == "ESZ") {
            emitter.onError(NullPointerException())
        } else {
            val alt = ResponseHelper.parseList(response, factory = CancelTicketAppealFactory)
            ApiHelper.emitFirstItem(emitter, alt)
        }
    }
}

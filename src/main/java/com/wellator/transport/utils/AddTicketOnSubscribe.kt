/*
 * Sends an Add_Ticket SOAP request for a new appeal and emits the first appeal parsed from the
 * reply, tagged with the caller's offline id.
 */
package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMAppeal
import io.reactivex.Emitter
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject

internal class AddTicketOnSubscribe(
    private val classGuid: String,
    private val subject: String,
    private val factory: String?,
    private val offlineId: String
) : Consumer<Emitter<FMAppeal>> {

    override fun accept(emitter: Emitter<FMAppeal>) {
        val request = SoapObject("tp.mobile", "Add_Ticket").apply {
            val ticketRequest = SoapObject().apply {
                addProperty("guid", "new")
                addProperty("number", "new")
                addProperty("client_guid", App.accountId)
                addProperty("contact_guid", App.userId)
                addProperty("class_guid", classGuid)
                // An empty subject is left out of the request rather than sent as blank.
                if (subject.isNotEmpty()) addProperty("subject", subject)
                addProperty("message", "")
                // A null factory leaves the element out entirely.
                if (factory != null) {
                    addProperty("factory", factory)
                }
            }

            addProperty("ticket", ticketRequest)
        }

        val response = ApiHelper.sendRequest(request, "https://api-tpws.transport.example/tpws1/ws/tp_mobile")

        // The special reply string becomes a NullPointerException error, and nothing is parsed or
        // emitted.
        if (response == "ESZ") {
            emitter.onError(NullPointerException())
        } else {
            val alt = ResponseHelper.parseList(response, factory = AddTicketAppealFactory)
            // The block stamps the appeal handed to it with the offlineId from the constructor.
            ApiHelper.emitFirstItem(emitter, alt) {
                it.offlineId = this@AddTicketOnSubscribe.offlineId
            }
        }
    }
}

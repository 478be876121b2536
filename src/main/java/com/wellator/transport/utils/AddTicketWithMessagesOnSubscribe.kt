/*
 * Creates a ticket together with its attached messages in a single Add_Ticket SOAP call. It then
 * stores the returned ticket and messages in the local database and emits their relation. Errors
 * reported in the reply become onError, and a null parse result also ends in an error.
 */
package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMAppealMessage
import com.wellator.transport.database.model.only_xml.FMAppealWithMessages
import com.wellator.transport.database.model.only_xml.FMError
import com.wellator.transport.database.model.relations.FMAppealRelation
import io.reactivex.Emitter
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject

internal class AddTicketWithMessagesOnSubscribe(
    private val classGuid: String,
    private val subject: String,
    private val factory: String,
    private val messages: Array<FMAppealMessage>
) : Consumer<Emitter<FMAppealRelation>> {

    override fun accept(emitter: Emitter<FMAppealRelation>) {
        val request = SoapObject("tp.mobile", "Add_Ticket").apply {
            val ticketRequest = SoapObject().apply {
                addProperty("guid", "new")
                addProperty("number", "new")
                addProperty("client_guid", App.accountId)
                addProperty("contact_guid", App.userId)
                addProperty("class_guid", classGuid)
                addProperty("subject", subject)
                addProperty("message", "")
                addProperty("factory", factory)
                // request_summ carries the message count, and each message is added as another
                // repeated messages element; two messages give request_summ 2 and two messages
                // children.
                addProperty("request_summ", messages.size)
                messages.forEach {
                    val item = SoapObject().apply {
                        addProperty("ticket_guid", "new")
                        addProperty("client_guid", App.accountId)
                        addProperty("contact_guid", App.userId)
                        addProperty("message", it.message)
                        addProperty("filename", it.filename)
                        addProperty("binary_data", it.binaryData)
                        addProperty("object_guid", it.objectId)
                    }
                    addProperty("messages", item)
                }
            }

            addProperty("ticket", ticketRequest)
        }

        val response = ApiHelper.sendRequest(request, "https://api-tpws.transport.example/tpws1/ws/tp_mobile")

        // Returning here keeps the special reply from ever reaching the parser.
        if (response == "ESZ") {
            emitter.onError(NullPointerException())
            return
        }

        val parsed = ResponseHelper.parseOne(response, FMAppealWithMessages::class.java)
        val parseError: FMError? = parsed.second

        // An FMError with a zero errorCount is not a failure; the code then falls through to the
        // value check.
        if (parseError != null && parseError.errorCount != 0) {
            emitter.onError(Throwable(parseError.getErrors()))
            return
        }

        val value: FMAppealWithMessages? = parsed.first

        if (value != null) {
            val database = App.database
            // The ticket is inserted before its messages, and the relation is read back by the
            // guid from the reply only after both inserts.
            with(database) {
                appealDao().insert(value.ticket)
                appealMessageDao().insertAll(value.messages)
                emitter.onNext(appealDao().getRelation(value.ticket.guid)!!)
            }
            // onComplete follows the single onNext; a null value instead ends with a
            // NullPointerException error.
            emitter.onComplete()
        } else {
            emitter.onError(NullPointerException())
        }
    }
}

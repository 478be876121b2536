package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMAppealMessage
import com.wellator.transport.database.model.only_xml.FMAppealWithMessages
import com.wellator.transport.database.model.only_xml.FMError
import com.wellator.transport.database.model.relations.FMAppealRelation
import d.b.a_2
import d.b.m.c_2
import k.c.e.j_2

internal class AddTicketWithMessagesOnSubscribe(
    private val classGuid: String,
    private val subject: String,
    private val factory: String,
    private val messages: Array<FMAppealMessage>
) : c_2<a_2<FMAppealRelation>> {

    override fun a(emitter: a_2<FMAppealRelation>) {
        val request = j_2("tp.mobile", "Add_Ticket").apply {
            val ticketRequest = j_2().apply {
                r("guid", "new")
                r("number", "new")
                r("client_guid", App.getAccountId())
                r("contact_guid", App.getUserId())
                r("class_guid", classGuid)
                r("subject", subject)
                r("message", "")
                r("factory", factory)
                r("request_summ", messages.size)
                messages.forEach {
                    val item = j_2().apply {
                        r("ticket_guid", "new")
                        r("client_guid", App.getAccountId())
                        r("contact_guid", App.getUserId())
                        r("message", it.message)
                        r("filename", it.filename)
                        r("binary_data", it.binaryData)
                        r("object_guid", it.objectId)
                    }
                    r("messages", item)
                }
            }

            r("ticket", ticketRequest)
        }

        val response = ApiHelper.ApiCalls.requestLogin(request, "https://api-tpws.transport.example/tpws1/ws/tp_mobile")

        if (response == "ESZ") {
            emitter.b(NullPointerException())
            return
        }

        val parsed = TransportUtils.parseAppealWithMessages(response, FMAppealWithMessages::class.java)
        val parseError: FMError? = parsed.second

        if (parseError != null && parseError.errorCount != 0) {
            emitter.b(Throwable(parseError.getErrors()))
            return
        }

        val value: FMAppealWithMessages? = parsed.first

        if (value != null) {
            val database = App.getDatabase()
            with(database) {
                appealDao.insert(value.ticket)
                appealMessageDao.insert(value.messages)
                emitter.c(appealDao.getByGuid(value.ticket.guid)!!)
            }
            emitter.a()
        } else {
            emitter.b(NullPointerException())
        }
    }
}

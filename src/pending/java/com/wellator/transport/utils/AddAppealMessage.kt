package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMAppealMessage
import com.wellator.transport.database.model.relations.FMAppealMessageRelation
import d.b.a_2
import d.b.m.c_2
import k.c.e.j_2

class AddAppealMessage<T>(
    private val ticketGuid: String,
    private val message: String,
    private val filename: String,
    private val binaryData: String,
    private val objectGuid: String,
    private val offlineId: String
): c_2<a_2<FMAppealMessageRelation>> {

    override fun a(emitter: a_2<FMAppealMessageRelation>) {
        val request = j_2("tp.mobile", "Add_Message")
        val msg = j_2().apply {
            r("ticket_guid", ticketGuid)
            r("client_guid", App.accountId)
            r("contact_guid", App.getUserId())
            r("message", message)
            r("filename", filename)
            r("binary_data", binaryData)
            r("object_guid", objectGuid)
        }
        request.r("message", msg)

        val jsonResult = ApiService.sendRequest(request, "https://api.service.example/tpws1/ws/tp_mobile")

        // "ESZ" is treated as an empty answer
        var result = if (jsonResult == "ESZ") {
            emitter.b(NullPointerException())
            return
        } else {
            ResponseParser.parseList(jsonResult, creator = AppealMessageFactory)
        }

        if (result.error != null && (result.error?.errorCount ?: 0) > 0) {
            emitter.b(Throwable(result.error?.getErrors()))
            return
        }

        if (result.result != null && result.result?.isNotEmpty() == true) {
            (result.result?.get(0) as FMAppealMessage?)?.let { fmAppealMessage ->
                val relation = fmAppealMessage.fetchAsync() as
                        FMAppealMessageRelation
                relation.offlineId = offlineId
                App.database.appeals().getAppeal(relation.appealID)?.let { appeal ->
                    appeal.objectId = objectGuid
                    appeal.objectType = relation.objectType
                    App.database.appeals().update(appeal)
                }
                emitter.c(relation)
            }
            emitter.a()
        } else {
            emitter.b(NullPointerException())
            return
        }
    }
}

/*
 * Posts one appeal message, with its file payload, through the Add_Message SOAP call and emits the
 * stored relation for the message the server returns. The reply is parsed into FMAppealMessage
 * objects, and the first one is expanded with fetchAsync. It is then tagged with the caller's
 * offlineId, and its parent appeal row is updated before emission. A sentinel reply, reported
 * errors and an empty list all end in onError.
 */
package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMAppealMessage
import com.wellator.transport.database.model.relations.FMAppealMessageRelation
import io.reactivex.Emitter
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject

class AddAppealMessage(
    private val ticketGuid: String,
    private val message: String,
    private val filename: String,
    private val binaryData: String,
    private val objectGuid: String,
    private val offlineId: String
): Consumer<Emitter<FMAppealMessageRelation>> {

    override fun accept(emitter: Emitter<FMAppealMessageRelation>) {
        val request = SoapObject("tp.mobile", "Add_Message")
        // The message fields travel as one nested SoapObject under the single message property,
        // not as top-level request properties.
        val msg = SoapObject().apply {
            addProperty("ticket_guid", ticketGuid)
            addProperty("client_guid", App.accountId)
            addProperty("contact_guid", App.userId)
            addProperty("message", message)
            addProperty("filename", filename)
            addProperty("binary_data", binaryData)
            addProperty("object_guid", objectGuid)
        }
        request.addProperty("message", msg)

        val jsonResult = ApiHelper.sendRequest(request, "https://api.service.example/tpws1/ws/tp_mobile")

        // "ESZ" is treated as an empty answer
        var result = if (jsonResult == "ESZ") {
            emitter.onError(NullPointerException())
            return
        } else {
            ResponseHelper.parseList(jsonResult, factory = AppealMessageFactory)
        }

        if (result.error != null && (result.error?.errorCount ?: 0) > 0) {
            emitter.onError(Throwable(result.error?.getErrors()))
            return
        }

        // Only the first parsed item is used. If that item is null, the stream completes without
        // emitting anything.
        if (result.result != null && result.result?.isNotEmpty() == true) {
            (result.result?.get(0) as FMAppealMessage?)?.let { fmAppealMessage ->
                val relation = fmAppealMessage.fetchAsync() as
                        FMAppealMessageRelation
                relation.offlineId = offlineId
                // Points the stored appeal at objectGuid and copies the message's objectType, so
                // the local row matches what was just sent. Nothing changes if no appeal with that
                // ID exists.
                App.database.appealDao().getRelation(relation.appealID)?.let { appeal ->
                    appeal.objectId = objectGuid
                    appeal.objectType = relation.objectType
                    App.database.appealDao().update(appeal)
                }
                emitter.onNext(relation)
            }
            emitter.onComplete()
        } else {
            emitter.onError(NullPointerException())
            return
        }
    }
}

/*
 * Downloads one ticket-message attachment by guid through Get_Ticket_Message_File. It parses the
 * reply into FMFileBinary for ApiHelper.emitResult, and turns the "ESZ" response into a
 * NullPointerException error.
 */
package com.wellator.transport.utils

import com.wellator.transport.database.model.only_xml.FMFileBinary
import io.reactivex.Emitter
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject

class TicketMessageFileLoader(val guid: String) : Consumer<Emitter<FMFileBinary>> {
    override fun accept(emitter: Emitter<FMFileBinary>) {
        val request = SoapObject("tp.mobile", "Get_Ticket_Message_File")
        request.addProperty("guid", guid)
        val api = ApiHelper.api
        val resp = api.sendRequest(request, "https://api-tpws.example/tpws1/ws/tp_mobile")
        if (resp == "ESZ") {
            emitter.onError(NullPointerException())
        } else {
            // No onComplete is called here; any further signalling is left to emitResult.
            api.emitResult(emitter, ResponseHelper.parse(resp, FMFileBinary::class.java))
        }
    }
}

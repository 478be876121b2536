/*
 * Asks the server to switch a barrier gate to the opposite of its cached state, then mirrors the
 * change locally: it flips isOpen, updates the barrier row and emits the barrier.
 */
package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMBarrier
import io.reactivex.Emitter
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject

class GateToggleAction(private val barrier: FMBarrier) : Consumer<Emitter<FMBarrier>> {

    override fun accept(e: Emitter<FMBarrier>) {
        val request = SoapObject("tp.mobile", "factory_BarrierGate_change").also {
            val api = ApiHelper.api
            it.addProperty("device_id", api.getDeviceId())
            it.addProperty("platform_id", "android")
            it.addProperty("key", App.userId)
            it.addProperty("gate_guid", barrier.guid)
            // Requests the inverse of the cached state, e.g. a barrier with isOpen true sends
            // action_open false.
            it.addProperty("action_open", !barrier.isOpen)
        }

        val response = ApiHelper.api.sendRequest(request)
        val error = ResponseHelper.parseError(response)
        // When parseError yields null, neither onNext nor onError is called, so the stream only
        // completes.
        if (error != null) {
            if (error.errorCount > 0) {
                e.onError(Throwable(error.getErrors()))
            } else {
                // The local flag flips only after a reply with zero errors. The database update
                // therefore happens before the barrier is emitted, and a failed call leaves the
                // row unchanged.
                barrier.isOpen = !barrier.isOpen
                App.database.barrierDao().update(barrier)

                e.onNext(barrier)
            }
        }

        // The stream is completed in every path. This includes the path after onError has already
        // been called.
        e.onComplete()
    }
}

/*
 * Reports a driver's progress step for an order through Set_Drivers_Timing, with timestamp,
 * unloading place, coordinates and comment. The reply is parsed into FMRequestDriver items via
 * RequestDriverFactory, and ApiService.emitFirstItem receives the emitter together with that list
 * result.
 */
package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.relations.FMRequestDriverRelation
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Emitter
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject

class SetDriversTiming(
        private val orderGuid: String,
        private val step: String,
        private val timeStamp: String,
        private val unloadingPlace: String,
        private val latLng: LatLng,
        private val comment: String): Consumer<Emitter<FMRequestDriverRelation>> {

    override fun accept(emitter: Emitter<FMRequestDriverRelation>) {
        val request = SoapObject("tp.mobile", "Set_Drivers_Timing")
        // Only the user key identifies the caller here; no device_id or platform_id is added to
        // this request.
        request.addProperty("key", App.userId)
        request.addProperty("order_guid", orderGuid)
        request.addProperty("step", step)
        request.addProperty("time_stamp", timeStamp)
        request.addProperty("unloading_place", unloadingPlace)
        // Coordinates are sent as decimal strings from Double.toString, so a latitude of 55.75
        // goes out as the text 55.75.
        request.addProperty("Latitude", latLng.latitude.toString())
        request.addProperty("Longitude", latLng.longitude.toString())
        request.addProperty("comment", comment)

        val api = ApiService
        val jsonResult = api.sendRequest(request)
        val result = ResponseHelper.parseList(jsonResult, factory = RequestDriverFactory)
        api.emitFirstItem(emitter, result)
    }
}

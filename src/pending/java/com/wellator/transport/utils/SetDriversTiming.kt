package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.relations.FMRequestDriverRelation
import com.google.android.gms.maps.model.LatLng
import d.b.a_2
import d.b.m.c_2
import k.c.e.j_2

class SetDriversTiming<T>(
        private val orderGuid: String,
        private val step: String,
        private val timeStamp: String,
        private val unloadingPlace: String,
        private val latLng: LatLng,
        private val comment: String): c_2<a_2<FMRequestDriverRelation>> {

    override fun a(emitter: a_2<FMRequestDriverRelation>) {
        val request = j_2("tp.mobile", "Set_Drivers_Timing")
        request.r("key", App.getUserId())
        request.r("order_guid", orderGuid)
        request.r("step", step)
        request.r("time_stamp", timeStamp)
        request.r("unloading_place", unloadingPlace)
        request.r("Latitude", latLng.latitude.toString())
        request.r("Longitude", latLng.longitude.toString())
        request.r("comment", comment)

        val api = ApiService
        val jsonResult = api.sendRequest(request)
        val result = ResponseParser.parseList(jsonResult, creator = RequestDriverFactory)
        api.emitResultList(emitter, result)
    }
}

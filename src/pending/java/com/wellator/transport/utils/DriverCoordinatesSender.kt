package com.wellator.transport.utils

import com.google.android.gms.maps.model.LatLng
import d.b.a_2
import d.b.m.c_2
import k.c.e.j_2

class DriverCoordinatesSender(val login: String, val orderGuid: String, val coordinates: LatLng) : c_2<a_2<Any>> {
    override fun a(emitter: a_2<Any>) {
        val request = j_2("tp.mobile", "driverCoordinates")
        val api = ApiHelper.api
        request.r("device_id", api.getDeviceId())
        request.r("platform_id", "android")
        request.r("login_guid", login)
        request.r("order_guid", orderGuid)
        request.r("Lat", coordinates.latitude.toString())
        request.r("Lng", coordinates.longitude.toString())
        val resp = api.sendRequest(request, "https://api-tpws.example/tpws1/ws/tp_mobile")
        val error = ResponseHelper.instance.parseError(resp)
        if (error?.errorCount?:0 > 0) {
            emitter.b(Throwable(error?.getErrors()))
        } else {
            emitter.c(true)
        }
        emitter.a()
    }
}

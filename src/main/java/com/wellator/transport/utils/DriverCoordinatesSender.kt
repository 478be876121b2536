/*
 * Sends a driver's position for one order to the driverCoordinates SOAP call, tagged with this
 * device's id and the "android" platform. It emits true on success and an error on failure.
 */
package com.wellator.transport.utils

import com.google.android.gms.maps.model.LatLng
import io.reactivex.Emitter
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject

class DriverCoordinatesSender(val login: String, val orderGuid: String, val coordinates: LatLng) : Consumer<Emitter<Any>> {
    override fun accept(emitter: Emitter<Any>) {
        val request = SoapObject("tp.mobile", "driverCoordinates")
        val api = ApiHelper.api
        request.addProperty("device_id", api.getDeviceId())
        request.addProperty("platform_id", "android")
        request.addProperty("login_guid", login)
        request.addProperty("order_guid", orderGuid)
        // Latitude and longitude go out as Double.toString text, so 55.75 is sent as "55.75".
        request.addProperty("Lat", coordinates.latitude.toString())
        request.addProperty("Lng", coordinates.longitude.toString())
        val resp = api.sendRequest(request, "https://api-tpws.example/tpws1/ws/tp_mobile")
        val error = ResponseHelper.parseError(resp)
        // A null parsed error counts as zero errors, so the call is treated as successful.
        if (error?.errorCount?:0 > 0) {
            emitter.onError(Throwable(error?.getErrors()))
        } else {
            emitter.onNext(true)
        }
        emitter.onComplete()
    }
}

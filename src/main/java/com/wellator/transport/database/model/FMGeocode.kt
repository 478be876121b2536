/*
 * Holds a latitude, longitude and place name, and coord wraps the pair in a new LatLng on every
 * read.
 */
package com.wellator.transport.database.model

import com.google.android.gms.maps.model.LatLng

data class FMGeocode(
    var lat: Double,
    var lng: Double,
    var place: String
) {

    /**
     * It is declared outside the constructor, so the data-class equals, hashCode and copy ignore
     * it.
     */
    var guid: Long? = null

    val coord: LatLng
        get()= LatLng(lat, lng)
}

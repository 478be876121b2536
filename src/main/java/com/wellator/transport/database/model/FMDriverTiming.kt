/*
 * Holds one timing point for a driver: step, place, comment, coordinates and time. It can be
 * filled by Simple XML annotations or by chained set(key, value) calls that use the same tag
 * names. Assigning timingTimeString also stores its parsed value in time.
 */
package com.wellator.transport.database.model

import org.simpleframework.xml.Element
import java.io.Serializable

class FMDriverTiming : Serializable {

    /**
     * Nullable; nothing in this class reads or sets it, and equals ignores it.
     */
    var guid: Long? = null

    @get:Element(name = "driver_guid", required = false)
    @set:Element(name = "driver_guid", required = false)
    var driverID: String = ""

    /**
     * Has no XML tag, and set never fills it, so it is assigned from outside.
     */
    var requestID: String = ""

    var time: Long = 0

    @get:Element(name = "unloading_place", required = false)
    @set:Element(name = "unloading_place", required = false)
    var place: String = ""

    @get:Element(name = "timing_step", required = false)
    @set:Element(name = "timing_step", required = false)
    var step: String = ""

    @get:Element(name = "timing_time", required = false)
    @set:Element(name = "timing_time", required = false)
    var timingTimeString: String = ""
        set(value) {
            field = value
            // Uses the single-argument stringDateToLong, unlike FMDriver's date setters, which
            // pass yyyy-MM-dd.
            this.time = FMBase.stringDateToLong(value)
        }

    @get:Element(name = "comment", required = false)
    @set:Element(name = "comment", required = false)
    var comment: String = ""

    @get:Element(name = "Latitude", required = false)
    @set:Element(name = "Latitude", required = false)
    var latitude: Double = 0.0

    @get:Element(name = "Longitude", required = false)
    @set:Element(name = "Longitude", required = false)
    var longitude: Double = 0.0

    /**
     * Compares driver, request, place, step, parsed time and both coordinates. guid, comment and
     * the raw time text are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FMDriverTiming) return false

        if (driverID != other.driverID) return false
        if (requestID != other.requestID) return false
        if (place != other.place) return false
        if (step != other.step) return false
        if (time != other.time) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        return true
    }

    fun set(key: String, value: String): FMDriverTiming {
        when (key) {
            "driver_guid" -> driverID = value
            "unloading_place" -> place = value
            "timing_step" -> step = value
            "timing_time" -> timingTimeString = value
            "comment" -> comment = value
            "Latitude" -> latitude = value.toDouble()
            "Longitude" -> longitude = value.toDouble()
        }
        return this
    }

}

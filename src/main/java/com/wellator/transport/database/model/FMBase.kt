/*
 * Base model for records that are read from XML through Simple XML attribute and element
 * annotations, or filled one key at a time through set. Subclasses share its replicator, guid,
 * name, hide and deletion fields. Every write to name also refreshes the lowercase copy nameIC. An
 * object counts as visible only when neither flag is set. fetch and saveRelationObjects run the
 * overridable Async hooks on a background thread.
 */
package com.wellator.transport.database.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

open class FMBase : Serializable {
    companion object {
        /**
         * Formats in the device's default time zone, whereas stringDateToLong parses in fixed
         * GMT+3.
         */
        fun dateToTimestamp(value: Date, format: String = "yyyy-MM-dd'T'HH:mm:ss"): String {
            return SimpleDateFormat(format, Locale.getDefault()).format(value)
        }

        fun stringDateToLong(value: String, format: String = "yyyy-MM-dd'T'HH:mm:ss"): Long {
            // Only with the "yyyy-MM-dd" pattern does "0001-01-01" return 0 without parsing; an
            // unparsable value throws ParseException instead of returning 0.
            if ("yyyy-MM-dd" == format && "0001-01-01" == value) return 0
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone("GMT+3")
            return formatter.parse(value)?.time ?: 0
        }

        fun getImageBitmap(pic: String): Bitmap {
            // Base64 text becomes raw bytes, and the whole array is decoded as one image.
            val img = Base64.decode(pic.toByteArray(), Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(img, 0, img.size)
        }

        fun getParsedColor(colorCode: String): Int {
            // The code comes without a hash sign, so "FF0000" becomes "#FF0000", opaque red; an
            // unknown format makes parseColor throw IllegalArgumentException.
            return Color.parseColor("#$colorCode")
        }
    }

    @get:Attribute(name = "replicator", required = false)
    @set:Attribute(name = "replicator", required = false)
    open var replicator: Long = 0

    @get:Attribute(name = "hide", required = false)
    @set:Attribute(name = "hide", required = false)
    var isHidden = false //false - показывается, True - скрываем
    @get:Attribute(name = "is_deleted", required = false)
    @set:Attribute(name = "is_deleted", required = false)
    var isDelete = false //false - не удален, true - удален


    open var nameIC = ""
    @get:Element(name = "guid", required = false)
    @set:Element(name = "guid", required = false)
    open var guid = ""

    open var offlineId = ""

    @get:Element(name = "name", required = false)
    @set:Element(name = "name", required = false)
    open var name = ""
        set(value) {
            field = value
            // nameIC stays in step with name only through this setter, lowercased in the default
            // locale.
            nameIC = value.toLowerCase()
        }

    open fun isPullParsed(): Boolean = false

    /**
     * Unknown keys are ignored, a non-numeric replicator throws NumberFormatException, and the
     * flags become true only for "true" in any letter case.
     */
    open fun set(key: String, value: String) {
        when (key) {
            "replicator" -> replicator = value.toLong()
            "guid" -> guid = value
            "hide" -> isHidden = value.equals("true", false)
            "is_deleted" -> isDelete = value.equals("true", false)
            "name" -> name = value
        }
    }

    open fun setList(key: String, value: ArrayList<Any>) {
    }

    open fun isEmpty(): Boolean {
        return false
    }

    fun isNotVisible(): Boolean {
        return !isVisible()
    }

    open fun isVisible(): Boolean {
        return !isHidden && !isDelete
    }

    open val key: String
        get() {
            return ""
        }

    /**
     * Equality uses guid, name and both flags; replicator, offlineId and nameIC are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FMBase) return false
        if (guid != other.guid) return false
        if (isHidden != other.isHidden) return false
        if (isDelete != other.isDelete) return false
        if (name != other.name) return false
        return true
    }

    open val instance: FMBase
        get() = FMBase()

    /**
     * The callback runs on the background thread, not the UI thread.
     */
    fun fetch(callback: (FMBase) -> Unit) {
        doAsync {
            val newObject = fetchAsync()
            callback(newObject)
        }
    }

    /**
     * The base version saves relations first, then returns a new empty FMBase.
     */
    open fun fetchAsync(): FMBase {
        saveRelationObjectsAsync()
        return FMBase()
    }

    /**
     * Here the callback is posted to the UI thread after the hook finishes.
     */
    fun saveRelationObjects(callback: () -> Unit) {
        doAsync {
            saveRelationObjectsAsync()
            uiThread { callback() }
        }
    }

    open fun saveRelationObjectsAsync() {

    }
}

/*
 * Holds one comment with its author and time, filled either by Simple XML through the annotated
 * accessors or by chained set(key, value) calls. FMBase.stringDateToLong parses the comment_time
 * text into time, and equals compares the resulting content fields.
 */
package com.wellator.transport.database.model

import java.io.Serializable

import org.simpleframework.xml.Element

class FMComment : Serializable {
    /**
     * Nullable and left out of equals, so two comments that differ only in guid are equal.
     */
    var guid: Long? = null
    var time: Long = 0
    /**
     * No annotation and no set key fills this, so it must be assigned directly.
     */
    var objectID: String = ""
    var authorID: String = ""
        @Element(name = "author_guid", required = false)
        get
        @Element(name = "author_guid", required = false)
        set
    var authorName: String = ""
        @Element(name = "author_name", required = false)
        get
        @Element(name = "author_name", required = false)
        set
    var comment: String = ""
        @Element(name = "comment", required = false)
        get
        @Element(name = "comment", required = false)
        set
    // только разбирает время в time, сама строка не сохраняется
    var timingTimeString: String = ""
        @Element(name = "comment_time", required = false)
        get() = field
        @Element(name = "comment_time", required = false)
        set(value) {
            time = FMBase.stringDateToLong(value)
        }

    /**
     * Returns this so calls can be chained, and it ignores keys other than the four listed without
     * error.
     */
    fun set(key: String, value: String): FMComment {
        when (key) {
            "author_guid" -> authorID = value
            "author_name" -> authorName = value
            "comment_time" -> timingTimeString = value
            "comment" -> comment = value
        }
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is FMComment) {
            return false
        }
        if (other.time != time) {
            return false
        }
        if (other.objectID != objectID) {
            return false
        }
        if (other.authorID != authorID) {
            return false
        }
        if (other.authorName != authorName) {
            return false
        }
        return if (other.comment != comment) {
            false
        } else true
    }
}

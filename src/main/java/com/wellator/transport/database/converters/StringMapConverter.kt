/*
 * Lets Room store a string-to-string ArrayMap as one text column: serialize flattens the map and
 * deserialize rebuilds it, so both methods must use the same two separators. An empty map and an
 * empty string map to each other.
 */
package com.wellator.transport.database.converters

import android.util.ArrayMap
import androidx.room.TypeConverter

// Entries are stored as "key::value" pairs joined by "|"
class StringMapConverter {

    @TypeConverter
    fun serialize(value: ArrayMap<String, String>): String {
        if (value.isEmpty())
            return ""

        var result = ""
        val keys = value.keys.toTypedArray()
        for (i in keys.indices) {
            result += keys[i] + "::" + value[keys[i]]
            if (i != keys.lastIndex)
                result += "|"
        }

        return result
    }

    @TypeConverter
    fun deserialize(value: String): ArrayMap<String, String> {
        val map = ArrayMap<String, String>()

        if (value.isEmpty())
            return map

        val items = value.split("|")
        items.forEach {
            val pair = it.split("::")
            // Parts without "::" are dropped. When a part splits into more than two pieces, only
            // the first two are used, e.g. "a::1|b|c::2::x" gives {a=1, c=2}.
            if (pair.size < 2)
                return@forEach

            map[pair[0]] = pair[1]
        }

        return map
    }
}

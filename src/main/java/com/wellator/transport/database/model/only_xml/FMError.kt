/*
 * Holds an error reply read by Simple XML: a list of inline error messages, an optional name and a
 * required error count, with getErrors joining the messages into one string.
 */
package com.wellator.transport.database.model.only_xml

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList

class FMError {
    @get:ElementList(entry = "errors", inline = true, required = false)
    @set:ElementList(entry = "errors", inline = true, required = false)
    var errors: ArrayList<String> = ArrayList()
    @get:Element(name = "name", required = false)
    @set:Element(name = "name", required = false)
    var name: String = ""
    @get:Element(name = "error")
    @set:Element(name = "error")
    var errorCount: Int = 0

    /**
     * Puts the splitter only between messages, so ["a","b","c"] with "\n" gives "a\nb\nc"; an
     * empty list gives an empty string.
     */
    fun getErrors(splitter: String = "\n"): String {
        val result = StringBuilder("")
        errors.forEachIndexed { index, it ->
            if(index!=0) result.append(splitter)
            result.append(it)
        }
        return result.toString()
    }
}

/*
 * Turns SOAP reply strings into the app's result objects. unzip first expands a compressed return
 * payload. parse, parseOne and parseList then locate the return element and map it with Simple
 * XML's Persister. Namespace prefixes and declarations are stripped before DOM parsing, so the
 * element is found by its bare name. Locating the element never throws and yields null instead.
 * Mapping errors in parseOne and parseList propagate, apart from the one case parseOne recovers
 * from.
 */
package com.wellator.transport.utils

import android.util.Base64
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMResult
import com.wellator.transport.database.model.FMResultList
import com.wellator.transport.database.model.only_xml.FMBaseXMLStruct
import com.wellator.transport.database.model.only_xml.FMError
import org.simpleframework.xml.core.Persister
import org.simpleframework.xml.core.ValueRequiredException
import org.w3c.dom.Element
import java.io.ByteArrayInputStream
import java.io.StringWriter
import java.util.zip.GZIPInputStream
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

/**
 * Reads a SOAP reply: the first `<return>` element holds `name`, `error`, `errors`
 * and either the fields of one struct or the list items (child elements with children).
 */
object ResponseHelper {

    // The `<return>` text may come gzipped and base64 encoded.
    fun unzip(response: String): String {
        // Group 1 captures the tag with any prefix so that \1 matches the closing tag, group 2 the
        // attributes, and group 3 a base64-only body. Any other body, such as plain XML, doesn't
        // match, and the reply is returned unchanged.
        val match = Regex("<((?:\\w+:)?return)(\\s[^>]*)?>([A-Za-z0-9+/=\\s]+)</\\1>").find(response) ?: return response
        return try {
            val text = GZIPInputStream(ByteArrayInputStream(Base64.decode(match.groupValues[3], Base64.DEFAULT)))
                .bufferedReader(Charsets.UTF_8).readText()
            // The whole matched element, prefix and attributes included, becomes a bare <return>
            // holding the inflated text. If decoding or inflating fails, the original reply is
            // kept.
            response.replaceRange(match.range, "<return>$text</return>")
        } catch (e: Exception) {
            response
        }
    }

    fun parseError(xml: String): FMError? {
        val element = findReturn(xml) ?: return null
        return try {
            // Non-strict reading ignores elements that FMError doesn't declare; any exception
            // gives null.
            Persister().read(FMError::class.java, toXml(element), false)
        } catch (e: Exception) {
            null
        }
    }

    fun <K : FMBase, T : FMBaseXMLStruct<K>> parse(xml: String, tClass: Class<T>): FMResult<K, T> =
        FMResult<K, T>().apply {
            val (value, error) = parseOne(xml, tClass)
            setError(error)
            setResult(value)
        }

    fun <T> parseOne(xml: String, tClass: Class<T>): Pair<T?, FMError?> {
        val error = parseError(xml)
        val element = findReturn(xml)
        // A reply with error entries yields no value even when the element holds data. A null
        // error counts as 0 errors.
        if (element == null || (error?.errorCount ?: 0) > 0) return Pair(null, error)
        // a page with no objects leaves out a struct's list: it reads as the struct with its empty list
        val value = try {
            Persister().read(tClass, toXml(element), false)
        } catch (e: ValueRequiredException) {
            // newInstance needs an accessible no-argument constructor to build the empty struct.
            if (FMBaseXMLStruct::class.java.isAssignableFrom(tClass)) tClass.newInstance() else throw e
        }
        return Pair(value, error)
    }

    fun <T> parseList(xml: String, factory: () -> T): FMResultList<T> where T : FMBase =
        FMResultList<T>().apply {
            setError(parseError(xml))
            val items = ArrayList<T>()
            findReturn(xml)?.let { element ->
                val persister = Persister()
                // Unlike parseOne, items are read even when the reply carries errors. Each item is
                // mapped onto a fresh object from factory, and objects_qty_array is skipped
                // although it has children.
                children(element).filter { it.tagName != "objects_qty_array" && children(it).isNotEmpty() }.forEach {
                    items.add(persister.read(factory(), toXml(it), false))
                }
            }
            setResult(items)
        }

    private fun findReturn(xml: String): Element? {
        val plain = xml.replace(Regex("<(/?)[\\w.-]+:"), "<$1").replace(Regex("\\sxmlns(:[\\w.-]+)?=\"[^\"]*\""), "")
        return try {
            val document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(ByteArrayInputStream(plain.toByteArray(Charsets.UTF_8)))
            // Only the first return element in document order is used; item(0) is null when there
            // is none.
            document.getElementsByTagName("return").item(0) as Element?
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Text, whitespace and comment nodes are dropped; only element children remain.
     */
    private fun children(element: Element): List<Element> =
        (0 until element.childNodes.length).map { element.childNodes.item(it) }.filterIsInstance<Element>()

    private fun toXml(element: Element): String {
        val writer = StringWriter()
        // Serialises the element alone, without an XML declaration, so Persister reads it as its
        // own document.
        TransformerFactory.newInstance().newTransformer().apply {
            setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes")
        }.transform(DOMSource(element), StreamResult(writer))
        return writer.toString()
    }
}

/*
 * Runs the converter both ways on one, three and zero items: items are joined with a pipe and
 * split back, and an empty list and an empty string map to each other.
 */
package com.wellator.transport.database.converters

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PipeListConverterTest {
    private val converter = PipeListConverter()

    @Test
    fun joinsAndSplitsOneSeveralAndNoItems() {
        assertEquals("a", converter.join(arrayListOf("a")))
        assertEquals("a|b|c", converter.join(arrayListOf("a", "b", "c")))
        assertEquals("", converter.join(arrayListOf()))
        assertEquals(listOf("a"), converter.split("a"))
        assertEquals(listOf("a", "b", "c"), converter.split("a|b|c"))
        assertEquals(emptyList<String>(), converter.split(""))
    }
}

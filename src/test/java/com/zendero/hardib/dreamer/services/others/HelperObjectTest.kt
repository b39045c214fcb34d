/*
 * Checks HelperObject's prefix search, CSV reading into a data class and AES key sizing, using
 * plain inputs and expected outputs.
 */
package com.zendero.hardib.dreamer.services.others

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

class HelperObjectTest {
    private val names = listOf("Dream", "dragon", "Sea")

    data class Row(val name: String, val caption: String)

    @Test
    fun searchListMatchesTheTrimmedStartInAnyCase() {
        assertEquals(names, HelperObject.searchList("", names) { it })
        // The query is trimmed and matched at the start in any case, so " DR" finds Dream and
        // dragon but not Sea.
        assertEquals(listOf("Dream", "dragon"), HelperObject.searchList(" DR", names) { it })
        assertEquals(listOf("Sea"), HelperObject.searchList("se ", names) { it })
        // "ea" occurs inside Sea but not at its start, so nothing matches.
        assertEquals(emptyList<String>(), HelperObject.searchList("ea", names) { it })
    }

    @Test
    fun readCsvFilePairsColumnsWithHeadersOrWithFields() {
        val file = File.createTempFile("dreams", ".csv").apply { deleteOnExit() }
        // The header order differs from the field order, yet each value lands by header name.
        file.writeText("caption,name\nA calm sea,Sea\n")
        assertEquals(listOf(Row("Sea", "A calm sea")), HelperObject.readCsvFile<Row>(file.path))
        // Without a header, columns follow the field order: name first, then caption.
        file.writeText("Rain,Blessing\nSnake,Enemy\n")
        assertEquals(
            listOf(Row("Rain", "Blessing"), Row("Snake", "Enemy")),
            HelperObject.readCsvFile<Row>(file.path, hasHeaderRow = false)
        )
    }

    @Test
    fun generateAESKeyGivesAnAesKeySize() {
        assertEquals("0123456789abcdef", HelperObject.generateAESKey("0123456789abcdef"))
        assertEquals(16, HelperObject.generateAESKey("short pass").length)
        assertEquals("0123456789abcdef0123456789abcdef", HelperObject.generateAESKey("0123456789abcdef0123456789abcdef01234567"))
    }
}

package com.zendero.hardib.dreamer.services.others

import org.junit.Assert.assertEquals
import org.junit.Test

class HelperObjectTest {
    private val names = listOf("Dream", "dragon", "Sea")

    @Test
    fun searchListMatchesTheTrimmedStartInAnyCase() {
        assertEquals(names, HelperObject.searchList("", names) { it })
        assertEquals(listOf("Dream", "dragon"), HelperObject.searchList(" DR", names) { it })
        assertEquals(listOf("Sea"), HelperObject.searchList("se ", names) { it })
        assertEquals(emptyList<String>(), HelperObject.searchList("ea", names) { it })
    }
}

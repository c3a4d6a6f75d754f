package com.valdetia.module.architecture.util

import org.junit.Assert.assertEquals
import org.junit.Test

/** A map pref's change that throws must not keep later changes from being saved. */
class PrefsMapTest {
    @Test
    fun changesAfterAFailedChangeAreStillSaved() {
        var saves = 0
        assertSavedAfterFailedChange(PrefsHashMap { saves++ }) { saves }
        assertSavedAfterFailedChange(PrefsLinkedHashMap { saves++ }) { saves }
    }

    private fun assertSavedAfterFailedChange(map: MutableMap<String, Int>, saves: () -> Int) {
        map["a"] = 1
        runCatching { map.replaceAll { _, _ -> throw IllegalStateException("refused") } }
        val before = saves()
        map["b"] = 2
        assertEquals(before + 1, saves())
    }
}

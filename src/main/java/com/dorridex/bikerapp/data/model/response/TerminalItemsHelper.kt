/*
 * Wraps a nullable item list and groups it by drop-off sequence number; a top-level function
 * builds sample data.
 */
package com.dorridex.bikerapp.data.model.response

import android.util.LongSparseArray

/**
 * Helper class based on response of Terminal Items API from server.
 *
 */
data class TerminalItemsHelper(
    val items: ArrayList<TerminalItem>?
) {

    /**
     * The first item with a given dropOffSequenceNumber creates that key's list, and later items
     * with the same key append in list order; a null items list yields an empty map.
     */
    fun getGroupedData(): LongSparseArray<ArrayList<TerminalItem>> =
        LongSparseArray<ArrayList<TerminalItem>>().apply {
            items?.forEach { terminalItem ->
                get(terminalItem.dropOffSequenceNumber)?.add(terminalItem) ?: put(
                    terminalItem.dropOffSequenceNumber,
                    ArrayList<TerminalItem>().apply {
                        add(terminalItem)
                    }
                )
            }
        }
}

/**
 * Builds 20 sample items; the fifth argument fills customerRefId, so every dropOffSequenceNumber
 * stays 0 and getGroupedData returns a single group.
 */
fun getDummyItems(): TerminalItemsHelper = TerminalItemsHelper(
    ArrayList<TerminalItem>().apply {
        for (i in 0 until 20) {
            add(TerminalItem(i.toLong(), "شیر پاکتی ${i}", i, "", 20000 + (i / 5).toLong()))
        }
    }
)

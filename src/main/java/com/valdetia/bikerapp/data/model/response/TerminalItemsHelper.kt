/*
 * Groups terminal items into lists keyed by drop-off sequence number, and builds a helper filled
 * with twenty sample items.
 */
package com.valdetia.bikerapp.data.model.response

import android.util.LongSparseArray

import java.util.ArrayList

data class TerminalItemsHelper(val items: ArrayList<TerminalItem>?) {

    fun getGroupedData(): LongSparseArray<ArrayList<TerminalItem>> {

        val groupedData= LongSparseArray<ArrayList<TerminalItem>>()
        // A null items list yields an empty array, and each list keeps the items in their original
        // order.
        items?.forEach {
            val holder=groupedData[it.dropOffSequenceNumber]
            if(holder==null){
                val chunks =ArrayList<TerminalItem>()
                chunks.add(it)
                groupedData.put(it.dropOffSequenceNumber, chunks)
            }else{
                holder.add(it)
            }

        }
        return groupedData
    }

}

fun getDummyItems(): TerminalItemsHelper {
    val items = ArrayList<TerminalItem>()
    for (i in 0..19)
        // customerRefId rises every five items, so i from 0 to 4 gives 20000 and i from 5 to 9
        // gives 20001.
        items.add(TerminalItem(i, "شیر پاکتی $i", i, "", 20000 + (i / 5)))

    return TerminalItemsHelper(items)
}

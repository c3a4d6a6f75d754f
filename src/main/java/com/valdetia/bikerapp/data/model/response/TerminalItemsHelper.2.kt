package com.valdetia.bikerapp.data.model.response

fun getDummyItems(): TerminalItemsHelper {
    val items = mutableListOf<TerminalItem>()
    for (i in 0..19)
        // The last value is 20000 + i/5 with integer division: items 0–4 get 20000, 15–19 get
        // 20003.
        items.add(TerminalItem(i, "شیر پاکتی $i", i, "", 20000 + (i / 5)))

    return TerminalItemsHelper(items)
}

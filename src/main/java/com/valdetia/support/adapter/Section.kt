/*
 * Holds one list row: its view type, data, extra object, and an index defaulting to -1.
 */
package com.valdetia.support.adapter

data class Section(
    val type: Int,
    val data: Any?,
    val extraObject: Any?,
    var index: Int = -1
)

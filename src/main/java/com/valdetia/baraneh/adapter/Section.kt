package com.valdetia.baraneh.adapter

/**
 * Holds one adapter entry: its view type, the bound data, an optional extra object and an index
 * that defaults to -1.
 */
data class Section<Model>(
    var type: Int,
    var data: Model,
    var extraObject: Any?,
    var index: Int = -1
)

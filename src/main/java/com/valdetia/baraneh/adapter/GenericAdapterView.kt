package com.valdetia.baraneh.adapter

/**
 * Implemented by views that bind a model together with its position and an extra object taken from
 * the section.
 */
interface GenericAdapterView<Model> {
    fun onBind(model: Model, position: Int, extraObject: Any?)
}

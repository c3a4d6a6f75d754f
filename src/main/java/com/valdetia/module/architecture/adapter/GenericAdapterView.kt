/*
 * Implemented by row views that receive model, position and extra object.
 */
package com.valdetia.module.architecture.adapter

interface GenericAdapterView<Model> {
    fun onBind(model: Model,
               position: Int, extraObject: Any?)
}

/*
 * Delegated Float property for the page offset that redraws its view after every assignment, but
 * only while the view has a context and is attached.
 */
package com.dorridex.bikerapp.common.view

import android.view.View
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class SelectedOffsetProperty(initialValue: Float, private val view: View) : ObservableProperty<Float>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
        if (null != view.context && view.isAttachedToWindow) {
            view.invalidate()
        }
    }
}

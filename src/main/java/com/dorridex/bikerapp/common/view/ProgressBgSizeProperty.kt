/*
 * Delegated Float property for the track thickness that redraws its view after each assignment,
 * skipping the redraw while the view is detached or has no context.
 */
package com.dorridex.bikerapp.common.view

import android.view.View
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ProgressBgSizeProperty(initialValue: Float, private val view: View) :
    ObservableProperty<Float>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
        if (null != view.context && view.isAttachedToWindow) {
            view.invalidate()
        }
    }
}

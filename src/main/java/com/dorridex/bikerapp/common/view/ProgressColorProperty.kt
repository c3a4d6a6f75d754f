/*
 * Delegated color property for the filled bar that redraws its view after each assignment, only
 * when the view has a context and is attached to a window.
 */
package com.dorridex.bikerapp.common.view

import android.view.View
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ProgressColorProperty(
    initialValue: Int,
    private val view: View
) : ObservableProperty<Int>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        if (null != view.context && view.isAttachedToWindow) {
            view.invalidate()
        }
    }
}

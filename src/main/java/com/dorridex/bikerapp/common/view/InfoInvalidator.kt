/*
 * Generic delegated property that sets the indicator's lastWidth to -1 on every assignment, so the
 * next draw refits titles, then redraws the view if it is attached.
 */
package com.dorridex.bikerapp.common.view

import android.view.View
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class InfoInvalidator<T>(
    initialValue: T,
    private val view: View,
    private val indicator: NumberAndTitleIndicator
) : ObservableProperty<T>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        indicator.itemsInfo.lastWidth = -1
        if (null != view.context && view.isAttachedToWindow) {
            view.invalidate()
        }
    }
}

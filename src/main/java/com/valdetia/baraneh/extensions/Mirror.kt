/*
 * Delegate that forwards reads and writes to another property.
 */
package com.valdetia.baraneh.extensions

import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0

open class Mirror<T>(
    private val mirror: KProperty0<T>?,
    private val defaultVal: T? = null,
) {

    /**
     * Falls back to defaultVal when there is no mirrored property or it holds null, and throws if
     * both are null.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = mirror?.get() ?: defaultVal ?: throw AssertionError("Unreachable state")

    @Suppress("UNCHECKED_CAST")
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        (mirror as? KMutableProperty0<T>)?.set(value)
    }
}

/*
 * Delegates a property to another property reference, writing back only when that reference is
 * mutable.
 */
package com.valdetia.module.architecture.extensions

import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0

class Mirror<T>(
  private val mirror: KProperty0<T>?,
  private val defaultVal: T? = null
) {
  operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
    // Falls back to the default when the reference is absent or reads null, and throws
    // AssertionError when both yield null.
    return mirror?.get() ?: defaultVal ?: throw AssertionError("Unreachable state")
  }

  operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
    if (mirror is KMutableProperty0<*>)
      (mirror as KMutableProperty0<T>).set(value)
  }
}

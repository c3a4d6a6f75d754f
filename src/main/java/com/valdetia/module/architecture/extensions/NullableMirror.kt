/*
 * Delegates a nullable property to another property reference, using the default when it reads
 * null and yielding null when both are null.
 */
package com.valdetia.module.architecture.extensions

import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0

class NullableMirror<T>(
  private val mirror: KProperty0<T>?,
  private val defaultVal: T? = null
) {
  operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
    return mirror?.get() ?: defaultVal
  }

  operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
    // Writes are dropped when the reference is read-only or absent.
    if (mirror is KMutableProperty0<*>)
      (mirror as KMutableProperty0<T?>).set(value)
  }
}

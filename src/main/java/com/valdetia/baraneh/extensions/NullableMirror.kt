package com.valdetia.baraneh.extensions

import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0

/**
 * This class helps to manage nullability of a variable which in the api may return null so
 * we better handle it and use a default value for it instead.
 * param mirror : is reference to already defined mirror property which in case it is null (or is missing) the default value is used
 * param defaultVal : is the default value that will be used if it fails to use the mirror property
 * <p> </p>
 * <p> Writes are forwarded to the mirror property only when it is mutable.</p>
 */
open class NullableMirror<T>(
    private val mirror: KProperty0<T?>?,
    private val defaultVal: T? = null
) {
    open operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        // Falls back to defaultVal when the mirror is absent or holds null, so a stored null is
        // never returned while defaultVal is non-null.
        return mirror?.get() ?: defaultVal
    }

    @Suppress("UNCHECKED_CAST")
    open operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Writes to a read-only mirror are silently dropped; later reads still return the mirror
        // value or defaultVal.
        if (mirror is KMutableProperty0<*>) {
            (mirror as KMutableProperty0<T?>).set(value)
        }
    }

}

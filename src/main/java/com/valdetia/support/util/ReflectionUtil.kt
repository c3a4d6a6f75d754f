package com.valdetia.support.util

import java.lang.reflect.Field

/**
 * reified T allows creating the array at runtime. Elements keep list order.
 */
inline fun <reified T> List<T>.array(): Array<T> = Array(size) { this[it] }

// Collects declared fields of this class and all its superclasses, excluding Object
fun Class<*>.getAllFields(): ArrayList<out Field> {
    val fields = ArrayList<Field>()
    var t: Class<*>? = this
    while (t != null && t != Any::class.java) {
        // Subclass fields come first. A name hidden by a subclass appears once per declaring
        // class.
        fields.addAll(t.declaredFields)
        t = t.superclass
    }
    return fields
}

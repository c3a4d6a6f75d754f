/*
 * Copies a list into a typed array, and collects the declared fields up the superclass chain,
 * stopping before Object.
 */
package com.valdetia.baraneh.util

import java.lang.reflect.Field

inline fun <reified T> List<T>.array(): Array<T> =
        Array(size) { idx -> this[idx] }

fun Class<*>.getAllFields(): ArrayList<Field> {
    val fields = mutableListOf<Field>()
    var clazz: Class<*>? = this
    while (clazz != null && clazz != Any::class.java) {
        fields.addAll(clazz.declaredFields)
        clazz = clazz.superclass
    }
    return ArrayList(fields)
}

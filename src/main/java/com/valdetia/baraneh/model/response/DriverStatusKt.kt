/*
 * Looks up an enum constant by exact name, returning null otherwise.
 */
@file:JvmName("DriverStatusKt")

package com.valdetia.baraneh.model.response

inline fun <reified T : Enum<*>> enumValueOrNull(name: String): T? {
    return T::class.java.enumConstants?.firstOrNull { it.name == name }
}

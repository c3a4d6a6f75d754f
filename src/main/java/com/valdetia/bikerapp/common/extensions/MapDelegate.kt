/*
 * Backs a delegated property with a value that is read from a string map and converted into the
 * type given by clazz on first read. getValue resolves the value once under a lock and caches it
 * in backingField. setValue replaces that cache, so the map is not read after a write.
 * resolveValue picks the map key, then uses Gson parsing, enum matching or parseValue for
 * primitive and boxed types. A missing key or a value that cannot be converted gives defaultValue.
 */
package com.valdetia.bikerapp.common.extensions

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.valdetia.bikerapp.common.annotation.JsonObject
import com.valdetia.bikerapp.common.util.compression.Dispatcher
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MapDelegate<T>(
    private val map: Map<String, String>,
    private val defaultValue: T,
    private val clazz: Class<T>,
) : ReadWriteProperty<Any, T>, Serializable {

    /**
     * Set on the first read or on any write; once it is true, the map is never consulted again.
     */
    private var isInitialized = false
    private var backingField: T? = null

    /**
     * Returns null for unsupported classes and for numbers that do not parse, so "12x" for Int
     * gives null. Boolean is true only for exactly "true": "TRUE" or "1" give false, never null.
     */
    private fun <R> parseValue(string: String, cls: Class<R>): R? {
        return when {
            cls.isPrimitive -> when (cls) {
                Boolean::class.javaPrimitiveType -> ("true" == string) as R?
                Byte::class.javaPrimitiveType -> string.toByteOrNull() as R?
                Int::class.javaPrimitiveType -> string.toIntOrNull() as R?
                Long::class.javaPrimitiveType -> string.toLongOrNull() as R?
                Float::class.javaPrimitiveType -> string.toFloatOrNull() as R?
                Double::class.javaPrimitiveType -> string.toDoubleOrNull() as R?
                String::class.javaPrimitiveType -> string as R?
                else -> null
            }
            else -> when (cls) {
                Boolean::class.javaObjectType -> ("true" == string) as R?
                Byte::class.javaObjectType -> string.toByteOrNull() as R?
                Int::class.javaObjectType -> string.toIntOrNull() as R?
                Long::class.javaObjectType -> string.toLongOrNull() as R?
                Float::class.javaObjectType -> string.toFloatOrNull() as R?
                Double::class.javaObjectType -> string.toDoubleOrNull() as R?
                String::class.java -> string as R?
                else -> null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun resolveValue(defaultValue: T, property: KProperty<*>): T? {
        // The getter's SerializedName value wins over the property name, so a getter annotated
        // with "spd" on a property named speed reads map["spd"].
        val key =
            property.getter.annotations.firstOrNull { it is SerializedName }?.let {
                (it as SerializedName).value
            } ?: property.name
        return map[key]?.let { string ->
            val value = property.getter.annotations
                .firstOrNull { it is JsonObject }
                ?.let { it as JsonObject }
            when {
                value != null -> {
                    // Values flagged as gzip are first decompressed through the injected
                    // Dispatcher, and Gson then parses the result.
                    val jsonString = if (value.isGzip) {
                        val dispatcher by inject<Dispatcher>()
                        dispatcher.decompress(string)
                    } else string
                    try {
                        return Gson().fromJson(
                            jsonString,
                            clazz
                        )
                    } catch (e: Exception) {
                    }
                    // A value that Gson cannot parse yields defaultValue.
                    return defaultValue
                }
                // Enum names match ignoring case, so "fast" selects FAST; a string that matches no
                // constant falls through to defaultValue.
                clazz.isEnum -> (clazz.enumConstants as Array<Enum<*>>).firstOrNull { it.name.equals(string, true) }
                else -> parseValue(string, clazz as Class<T>)
            }?.let { return it as T }
            return defaultValue
        } ?: defaultValue
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        synchronized(this) {
            if (!isInitialized) {
                isInitialized = true
                backingField = resolveValue(defaultValue, property)
            }
        }
        return backingField as T
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        synchronized(this) {
            isInitialized = true
            backingField = value
        }
    }
}

/*
 * Resolves a delegated property from a string map, taking the key from the getter's annotations
 * and converting the raw string by the declared class. JsonObject-marked properties go through
 * Gson, after gunzipping if flagged; enums use a case-insensitive name lookup; primitives and
 * strings use simple parsing. A missing key or unparseable value falls back to the default. The
 * first read resolves and caches the value under the delegate's lock, and a write replaces the
 * cache so the map is no longer consulted.
 */
package com.dorridex.bikerapp.common.extensions

import com.google.gson.annotations.SerializedName
import com.google.gson.Gson
import com.dorridex.bikerapp.common.annotation.JsonObject
import gzip.DefaultGUnZipper
import gzip.GUnZipper
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property delegate that reads from a string map, keyed by the getter's SerializedName or else by the
 * property name. The value is resolved once, on first read.
 */
class MapDelegate<T>(
    private val map: Map<String, String>,
    private val defaultValue: T? = null,
    private val clazz: Class<T>
) : ReadWriteProperty<Any, T?>, Serializable {

    private var backingField: T? = null
    private var isInitialized: Boolean = false

    /**
     * Created only when a gzip-flagged JsonObject property is first resolved.
     */
    private val gZipper: GUnZipper by lazy { DefaultGUnZipper() }

    fun getMap(): Map<String, String> {
        return map
    }

    fun getDefaultValue(): T? {
        return defaultValue
    }

    private fun parseValue(value: String, clazz: Class<*>): Any? = when {
        clazz.isPrimitive -> when (clazz) {
            // Any text other than exactly "true" yields false, never null, so a Boolean key that
            // is present never falls back to the default.
            Boolean::class.javaPrimitiveType -> "true" == value
            Byte::class.javaPrimitiveType -> value.toByteOrNull()
            Int::class.javaPrimitiveType -> value.toIntOrNull()
            Long::class.javaPrimitiveType -> value.toLongOrNull()
            Float::class.javaPrimitiveType -> value.toFloatOrNull()
            Double::class.javaPrimitiveType -> value.toDoubleOrNull()
            String::class.javaPrimitiveType -> value
            else -> null
        }

        else -> when (clazz) {
            Boolean::class.javaObjectType -> "true" == value
            Byte::class.javaObjectType -> value.toByteOrNull()
            Int::class.javaObjectType -> value.toIntOrNull()
            Long::class.javaObjectType -> value.toLongOrNull()
            Float::class.javaObjectType -> value.toFloatOrNull()
            Double::class.javaObjectType -> value.toDoubleOrNull()
            String::class.java -> value
            else -> null
        }
    }

    private fun resolveValue(default: T?, property: KProperty<*>): T? {
        val jsonKey = property.getter.annotations.firstOrNull { it is SerializedName } as SerializedName?
        val key = jsonKey?.value ?: property.name
        val remoteValue = map[key]
        if (remoteValue != null) {
            val jsonObjectAnnotation =
                property.getter.annotations.firstOrNull { it is JsonObject } as JsonObject?
            return if (jsonObjectAnnotation != null) {
                val json =
                    if (jsonObjectAnnotation.isGzip) gZipper.decompress(remoteValue) else remoteValue
                try {
                    // Malformed JSON makes Gson throw, and the default is returned instead.
                    Gson().fromJson(json, clazz)
                } catch (ignore: Exception) {
                    default
                }
            } else {
                // Handle standard types.
                if (clazz.isEnum) {
                    (clazz.enumConstants as Array<Enum<*>>).firstOrNull {
                        // Matching ignores case, so "ACTIVE" or "active" both select a constant
                        // named ACTIVE; no match gives null and thus the default.
                        it.name.equals(
                            remoteValue,
                            ignoreCase = true
                        )
                    } as T?
                } else {
                    // For an Int property, "12" becomes 12, while "abc" gives null and falls
                    // through to the default.
                    parseValue(remoteValue, clazz) as T?
                } ?: default
            }
        } else {
            // all hell broke loose, but hey! at least we have default
            return default
        }
    }

    override operator fun getValue(thisRef: Any, property: KProperty<*>): T? {
        synchronized(this) {
            if (!isInitialized) {
                // The flag is set before resolving, so resolution runs at most once even when it
                // ends in the default.
                isInitialized = true
                backingField = resolveValue(defaultValue, property)
            }
        }
        return backingField
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        synchronized(this) {
            isInitialized = true
            backingField = value
        }
    }
}

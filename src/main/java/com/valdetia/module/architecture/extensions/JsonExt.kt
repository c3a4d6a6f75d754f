package com.valdetia.module.architecture.extensions

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Deserialize a json string to an object of type specified by a Type
 * @param type type of the deserialized object
 * @return object of type T from the json, or null if parsing fails
 */
inline fun <T> String.fromJson(type: Type): T? = try {
    // Malformed JSON or any other parse error gives null instead of throwing.
    GsonBuilder().create().fromJson<T>(this, type)
} catch (e: Exception) {
    null
}

/**
 * @return generic object of type T from the json, or null if parsing fails
 */
inline fun <reified T> String.fromJson(): T? = try {
    val gson = GsonBuilder().create()
    // The anonymous TypeToken keeps the full generic type, for example List<Item>, which needs
    // reified T.
    gson.fromJson<T>(this, object : TypeToken<T>() {}.type)
} catch (e: Exception) {
    null
}

/**
 * @return A json string representation of specified object
 */
fun Any.getJson(): String = GsonBuilder().create().toJson(this)

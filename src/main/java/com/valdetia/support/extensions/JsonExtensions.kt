/*
 * Converts between JSON strings and objects with one Gson instance, fetched from Koin on first
 * use.
 */
package com.valdetia.support.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valdetia.support.KoinHolder

val gson: Gson by lazy {
    KoinHolder.koinApplication?.koin!!.get<Gson>()
}

/**
 * Any parse failure returns null instead of throwing.
 */
inline fun <reified T> String.fromJson2(): T? = try {
    gson.fromJson<T>(this, object : TypeToken<T>() {}.type)
} catch (e: Exception) {
    null
}

fun Any.toJson2(): String = gson.toJson(this)

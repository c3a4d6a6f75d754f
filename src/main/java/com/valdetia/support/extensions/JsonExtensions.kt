package com.valdetia.support.extensions

import com.google.gson.Gson
import com.valdetia.support.KoinHolder
import java.lang.reflect.Type

val gson: Gson by lazy {
    KoinHolder.getKoinApplication()?.koin!!.get<Gson>()
}

/**
 * Any parse failure, including malformed JSON, returns null instead of throwing.
 */
fun String.fromJson2(cls: Type): Any? = try {
    gson.fromJson<Any>(this, cls)
} catch (e: Exception) {
    null
}

fun Any.toJson2(): String = gson.toJson(this)

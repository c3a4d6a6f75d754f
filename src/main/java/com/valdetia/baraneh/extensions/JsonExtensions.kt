/*
 * Shares one Gson instance, taken from Koin on first use, for JSON conversion helpers.
 */
package com.valdetia.baraneh.extensions

import com.google.gson.Gson
import com.valdetia.baraneh.MyKoinContext
import java.lang.reflect.Type
import org.json.JSONObject

private val gsonLazy = lazy<Gson> {
    // The first read must come after Koin has started; otherwise koinApp?.koin is null and !!
    // throws.
    MyKoinContext.koinApp?.koin!!.get()
}

val gson: Gson get() = gsonLazy.value

val Any.json: String get() = gson.toJson(this)

inline fun <reified T> String.fromJson(): T? {
    return this.fromJson<T>(T::class.java)
}

/**
 * Returns null on any parse failure.
 */
fun <T> String.fromJson(cls: Type): T? {
    return try {
        gson.fromJson<T>(this, cls)
    } catch (error: Exception) {
        null
    }
}

/**
 * Throws JSONException unless the string is an object holding an object under child.
 */
fun String.jsonChild(child: String): String {
    return JSONObject(this).getJSONObject(child).toString()
}

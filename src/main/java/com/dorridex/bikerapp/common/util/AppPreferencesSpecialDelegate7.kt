/*
 * Persists an arbitrary value in shared preferences as JSON text behind a nullable property
 * delegate. getValue parses the text with Gson and returns defaultValue when parsing throws or
 * yields null. setValue serializes through the json extension and applies the edit asynchronously.
 */
package com.dorridex.bikerapp.common.util

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.valdetia.module.architecture.extensions.json
import com.valdetia.module.architecture.util.PrefsWrapper

class AppPreferencesSpecialDelegate7 constructor(
    private val wrapper: PrefsWrapper,
    private val defaultValue: Any?,
    private val defaultKey: String,
    key: String
) : PrefsWrapper.NullablePrefDelegate<Any>(key) {

    override fun getValue(preferencesKey: String): Any? {
        var value: Any? = null
        val stringPref = wrapper.prefs.getString(preferencesKey, "")
        if (stringPref != null) {
            try {
                value = stringPref.let {
                    // An Any type token makes Gson return generic maps, lists, strings or doubles
                    // rather than the value's original class.
                    GsonBuilder().create().fromJson(it, object : TypeToken<Any>() {}.type)
                }
            } catch (e: java.lang.Exception) {
                value = null
            }
            if (value != null) return value
        }
        return defaultValue
    }

    override fun setValue(preferencesKey: String, value: Any?) {
        wrapper.prefs.edit().putString(preferencesKey, value?.json.orEmpty()).apply()
    }

}

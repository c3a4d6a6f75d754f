/*
 * Keeps a map from string keys to integer-string pairs in shared preferences as JSON text behind a
 * nullable property delegate. Reads parse the text with Gson into that map type and fall back to
 * defaultValue on any exception or null result. Writes serialize with the json extension.
 */
package com.dorridex.bikerapp.common.util

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.valdetia.module.architecture.extensions.json
import com.valdetia.module.architecture.util.PrefsWrapper

class AppPreferencesSpecialDelegate8 constructor(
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
                    // Gson fills each Pair reflectively from its first and second fields, so the
                    // stored JSON needs those names.
                    GsonBuilder().create().fromJson(it, object : TypeToken<HashMap<String, Pair<Int, String>>>() {}.type)
                }
            } catch (e: java.lang.Exception) {
                value = null
            }
            if (value != null) return value
        }
        return defaultValue
    }

    override fun setValue(preferencesKey: String, value: Any?) {
        // A null map is stored as an empty string rather than by removing the key.
        wrapper.prefs.edit().putString(preferencesKey, value?.json.orEmpty()).apply()
    }

}

/*
 * Stores a single BannerModel in shared preferences as JSON text behind a nullable property
 * delegate. Reads parse the text with Gson into BannerModel and return defaultValue when parsing
 * throws or gives null. Writes serialize with the json extension.
 */
package com.dorridex.bikerapp.common.util

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dorridex.bikerapp.data.model.response.BannerModel
import com.valdetia.module.architecture.extensions.json
import com.valdetia.module.architecture.util.PrefsWrapper

class AppPreferencesSpecialDelegate9 constructor(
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
                    GsonBuilder().create().fromJson(it, object : TypeToken<BannerModel>() {}.type)
                }
            } catch (e: java.lang.Exception) {
                value = null
            }
            // Only a non-null parse result is returned, so an unreadable stored value is treated
            // like an absent one.
            if (value != null) return value
        }
        return defaultValue
    }

    override fun setValue(preferencesKey: String, value: Any?) {
        // A null banner is written as an empty string rather than by removing the key.
        wrapper.prefs.edit().putString(preferencesKey, value?.json.orEmpty()).apply()
    }

}

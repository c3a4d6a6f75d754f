/*
 * Persists a value as JSON in the wrapper's preferences and reads it back via Gson, where
 * ProfileDataTypeToken sets the built type to ProfileData.
 */
package com.dorridex.bikerapp.common.util

import com.google.gson.GsonBuilder
import com.valdetia.module.architecture.extensions.getJson
import com.valdetia.module.architecture.util.PrefsWrapper

class ProfileDataPrefDelegate<T : Any>(
    private val wrapper: PrefsWrapper,
    private val defaultValue: T?,
    private val keyName: String,
    key: String
) : PrefsWrapper.NullablePrefDelegate<T?>(key) {
    override fun getValue(preferencesKey: String): T? {
        wrapper.apply {
            val prefString = prefs.getString(preferencesKey, "")
            // An empty string from a missing key parses to null and any parse exception becomes
            // null, so the default is returned in both cases.
            val convertedValue = try {
                GsonBuilder()
                    .create()
                    .fromJson<T>(
                        prefString,
                        ProfileDataTypeToken().type
                    )
            } catch (e: Exception) {
                null
            }
            return if (convertedValue != null) convertedValue else defaultValue
        }
    }

    override fun setValue(preferencesKey: String, value: T?) {
        wrapper.apply {
            // The write is applied asynchronously, and null is stored as an empty string.
            prefs.edit().putString(preferencesKey, value?.getJson() ?: "").apply()
        }
    }
}

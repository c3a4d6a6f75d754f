/*
 * Keeps a list of DesirePlace as JSON in the wrapper's preferences, and DesirePlaceListTypeToken
 * lets Gson rebuild the element type that erasure would drop.
 */
package com.dorridex.bikerapp.common.util

import com.google.gson.GsonBuilder
import com.valdetia.module.architecture.extensions.getJson
import com.valdetia.module.architecture.util.PrefsWrapper
import places.DesirePlace

class DesirePlaceListPrefDelegate<T : ArrayList<DesirePlace>?>(
    private val wrapper: PrefsWrapper,
    private val defaultValue: T?,
    private val keyName: String,
    key: String
) : PrefsWrapper.NullablePrefDelegate<T?>(key) {
    override fun getValue(preferencesKey: String): T? {
        wrapper.apply {
            val prefString = prefs.getString(preferencesKey, "")
            // A missing entry reads as an empty string, which Gson parses to null, and malformed
            // JSON is caught as null, so either way the default is returned.
            val convertedValue = try {
                GsonBuilder()
                    .create()
                    .fromJson<T>(
                        prefString,
                        DesirePlaceListTypeToken().type
                    )
            } catch (e: Exception) {
                null
            }
            return if (convertedValue != null) convertedValue else defaultValue
        }
    }

    override fun setValue(preferencesKey: String, value: T?) {
        wrapper.apply {
            // A null list is saved as an empty string, not as an empty JSON array.
            prefs.edit().putString(preferencesKey, value?.getJson() ?: "").apply()
        }
    }
}

/*
 * Keeps a persistent counter in a Preferences DataStore. It is read as a one-shot snapshot and
 * incremented inside a DataStore edit, and it is stored as a string that is converted to Int on
 * each access.
 */
package com.valdetia.offering.common.data.source

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class MitaFenLocalDataSource @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) {

    private object CacheCounterKeys {
        val CACHE_COUNTER_KEY = stringPreferencesKey("scheduled_cache_counter")
    }

    /**
     * Returns null both when the key is absent and when the stored text is not a valid integer.
     */
    suspend fun getCacheCounter(): Int? {
        return dataStore.data
            .map { preferences ->
                preferences[CacheCounterKeys.CACHE_COUNTER_KEY]?.toIntOrNull()
            }.first()
    }

    suspend fun increaseCacheCounter() {
        dataStore.edit { preferences ->
            val currentCounter = preferences[CacheCounterKeys.CACHE_COUNTER_KEY]?.toIntOrNull()
            // A missing or unparsable value restarts from 0, so for example an absent key becomes
            // "1".
            val newCounter = (currentCounter ?: 0) + 1
            preferences[CacheCounterKeys.CACHE_COUNTER_KEY] = newCounter.toString()
        }
    }
}

/*
 * Stores one integer counter in a Preferences DataStore, read as a single snapshot and incremented
 * by one; a missing key counts as zero.
 */
package com.valdetia.shift.data.source

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ShiftLocalDataSource @Inject constructor(private val dataStore: DataStore<Preferences>) {

    /**
     * Returns after the first emitted snapshot rather than observing later changes.
     */
    suspend fun getCacheCounter(): Int = dataStore.data.map { preferences ->
        preferences[CACHE_COUNTER_KEY] ?: 0
    }.first()

    suspend fun increaseCacheCounter() {
        // The read and the write run inside one edit, so concurrent increments are not lost.
        dataStore.edit { preferences ->
            val currentCacheCounter = preferences[CACHE_COUNTER_KEY] ?: 0
            preferences[CACHE_COUNTER_KEY] = currentCacheCounter + 1
        }
    }

    companion object {
        private val CACHE_COUNTER_KEY = intPreferencesKey("shift_cache_counter")
    }
}

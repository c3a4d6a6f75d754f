/*
 * Keeps a single integer shift cache counter in a Preferences DataStore, reading it as a one-time
 * snapshot and incrementing it in place.
 */
package com.valdetia.shift.source

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class ShiftLocalDataSource(
    private val dataStore: DataStore<Preferences>,
) {

    /**
     * Returns the stored shift cache counter, or 0 when none has been stored yet.
     */
    suspend fun getCacheCounter(): Int {
        return dataStore.data.map {
            it[getCacheCounterKey()] ?: 0
        }.first()
    }

    /**
     * The read and the write happen inside one edit transaction, so a missing key counts as 0 and
     * the first call stores 1.
     */
    suspend fun increaseCacheCounter() {
        dataStore.edit { preferences ->
            preferences[getCacheCounterKey()] = (preferences[getCacheCounterKey()] ?: 0) + 1
        }
    }

    private companion object {
        private val cacheCounterKey = intPreferencesKey("shift_cache_counter")
        fun getCacheCounterKey() = cacheCounterKey
    }

}

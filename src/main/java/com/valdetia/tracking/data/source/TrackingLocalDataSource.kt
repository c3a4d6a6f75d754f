/*
 * Keeps one boolean online flag in a Preferences DataStore, reading it as a Flow that re-emits on
 * store changes and writing it through a suspending edit.
 */
package com.valdetia.tracking.data.source

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TrackingLocalDataSource(private val dataStore: DataStore<Preferences>) {

    /**
     * Emits false until the key has first been written.
     */
    val online: Flow<Boolean> = dataStore.data.map { preferences ->
        preferences[USER_ONLINE_STATUS_KEY] ?: false
    }

    suspend fun setUserOnlineStatus(isOnline: Boolean) {

        // Suspends until the edit is persisted.
        dataStore.edit { preferences ->
            preferences[USER_ONLINE_STATUS_KEY] = isOnline
        }
    }
    companion object {
        private val USER_ONLINE_STATUS_KEY = booleanPreferencesKey("user_online_status")
    }
}

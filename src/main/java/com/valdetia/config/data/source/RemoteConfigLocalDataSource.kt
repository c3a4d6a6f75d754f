/*
 * Caches a RemoteConfig as JSON under a single Preferences DataStore key, offering a flow that
 * decodes each stored value, a one-shot read of the current value and a write that replaces it.
 */
package com.valdetia.config.data.source

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valdetia.datastore.JsonConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import remoteconfig.RemoteConfig
import javax.inject.Inject

class RemoteConfigLocalDataSource @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) {

    companion object {
        private val REMOTE_CONFIG_KEY = stringPreferencesKey("remote_config")
    }

    val remoteConfigFlow: Flow<RemoteConfig?> = dataStore.data.map { preferences ->
        preferences[REMOTE_CONFIG_KEY]?.let { jsonString ->
            try {
                JsonConfig.json.decodeFromString<RemoteConfig?>(jsonString)
            } catch (e: SerializationException) {
                // A stored string that fails to decode yields null, the same as a missing key, so
                // the flow keeps emitting instead of failing.
                null
            }
        }
    }

    suspend fun getRemoteConfig(): RemoteConfig? {
        // first() returns the currently stored value and then stops collecting.
        return remoteConfigFlow.first()
    }

    suspend fun saveRemoteConfig(remoteConfig: RemoteConfig) {
        dataStore.edit { preferences ->
            val jsonString = JsonConfig.json.encodeToString(remoteConfig)
            preferences[REMOTE_CONFIG_KEY] = jsonString
        }
    }
}

/*
 * Stores the chosen server environment and an optional debug proxy host name as string entries in
 * a Preferences DataStore. The environment is saved as JSON text using the shared JsonConfig
 * settings and decoded again on read, while the proxy host is stored as plain text. Each getter
 * takes only the first emission of the data flow, so it returns a one-time snapshot and does not
 * follow later changes.
 */
package com.valdetia.http.environment

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey
import com.valdetia.datastore.JsonConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException

class ServerEnvironmentLocalDataSource @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    object Keys {
        val selectedServerEnvironmentKey = stringKey("selected_server_environment_persistable")
        val debugProxyKey = stringKey("debug_proxy_persistable")
    }

    suspend fun getSelectedEnvironment(): ServerEnvironment? = dataStore.data.map { preferences ->
        val environment = preferences.get(Keys.selectedServerEnvironmentKey)
        environment?.let {
            try {
                JsonConfig.json.decodeFromString<ServerEnvironment?>(environment)
            } catch (e: SerializationException) {
                // Stored text that no longer decodes, such as a name missing from the enum, counts
                // as no selection instead of failing the read.
                null
            }
        }
    }.first()

    suspend fun saveSelectedEnvironment(environment: ServerEnvironment) {
        dataStore.edit { preferences ->
            preferences[Keys.selectedServerEnvironmentKey] = JsonConfig.json.encodeToString(environment)
        }
    }

    /**
     * The debug proxy host, or null when none is stored.
     */
    suspend fun getProxyHostName(): String? = dataStore.data.map { preferences ->
        preferences[Keys.debugProxyKey]
    }.first()

    /**
     * A null host removes the stored one.
     */
    suspend fun saveProxyHostName(hostName: String?) {
        dataStore.edit { preferences ->
            if (hostName == null) {
                preferences.remove(Keys.debugProxyKey)
            } else {
                preferences[Keys.debugProxyKey] = hostName
            }
        }
    }
}

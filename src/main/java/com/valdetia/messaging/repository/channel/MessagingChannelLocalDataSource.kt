/*
 * Stores the set of active messaging channels as a JSON string in a Preferences DataStore and
 * reads it back from the first emitted snapshot. A read returns null when the key is absent or
 * when the stored text fails to decode, so both cases look the same to callers. Other errors
 * propagate.
 */
package com.valdetia.messaging.repository.channel

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valdetia.datastore.DataStoreJson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException

class MessagingChannelLocalDataSource(private val dataStore: DataStore<Preferences>) {

    suspend fun getActiveChannels(): Set<MessagingChannel>? {
        return dataStore.data
            .map { preferences ->
                preferences[activeChannelsKey]?.let { rawContent ->
                    runCatching {
                        DataStoreJson.json().decodeFromString<Set<MessagingChannel>?>(rawContent)
                    }.getOrElse { throwable ->
                        if (throwable is SerializationException) {
                            // Corrupt or outdated JSON counts as unset instead of failing the
                            // read.
                            null
                        } else {
                            throw throwable
                        }
                    }
                }
            }.first()
    }

    suspend fun saveActiveChannels(channels: Set<MessagingChannel>) {
        // Replaces the whole stored set. An empty set is saved as an empty JSON array, so later
        // reads return an empty set, not null.
        dataStore.edit { preferences ->
            preferences[activeChannelsKey] = DataStoreJson.json().encodeToString(channels)
        }
    }

    private companion object {
        val activeChannelsKey = stringPreferencesKey("active_messaging_channels_persistable")
    }
}

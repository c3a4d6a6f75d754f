package com.valdetia.messaging.channel.setting.data.source

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import com.valdetia.datastore.JsonConfig as JsonProvider
import com.valdetia.messaging.channel.setting.domain.model.MessagingChannel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Local data source for messaging channels.
 *
 * This class uses [DataStore] to store user preferences persistently. It provides
 * methods to save and retrieve the active messaging channels.
 *
 * @property dataStore The DataStore instance for managing preferences.
 */
class MessagingChannelLocalDataSource(private val dataStore: DataStore<Preferences>) {

    /**
     * Retrieves the active messaging channels.
     *
     * Returns the set of [MessagingChannel] objects, or `null` if it is not found.
     * It also handles potential [SerializationException] during JSON deserialization,
     * returning `null` if an error occurs.
     *
     * @return A `Set` of [MessagingChannel] or `null`.
     */
    suspend fun getActiveChannels(): Set<MessagingChannel>? = dataStore.data
        .map { prefs ->
            val jsonString = prefs[CHANNELS_KEY]
            // A missing key means nothing has been saved yet. Only the current snapshot is read,
            // so later edits are not observed.
            if (jsonString != null) {
                try {
                    JsonProvider.json.decodeFromString<Set<MessagingChannel>>(jsonString)
                } catch (e: SerializationException) {
                    // A stored value that no longer decodes is reported as null, so callers cannot
                    // tell corrupt data from absent data.
                    null
                }
            } else {
                null
            }
        }.first()

    /**
     * Saves the provided set of active messaging channels.
     *
     * The channels are serialized to a JSON string before being saved to DataStore.
     *
     * @param channels The set of [MessagingChannel] objects to save.
     */
    suspend fun saveActiveChannels(channels: Set<MessagingChannel>) {
        // This replaces the whole stored set. Saving an empty set stores an empty JSON array,
        // which reads back as an empty set rather than null.
        dataStore.edit { prefs ->
            prefs[CHANNELS_KEY] = JsonProvider.json.encodeToString(channels)
        }
    }

    companion object {
        /**
         * Renaming this key leaves earlier saved channels unread, so reads return null.
         */
        private val CHANNELS_KEY =
            stringPreferencesKey("active_messaging_channels_persistable")
    }
}

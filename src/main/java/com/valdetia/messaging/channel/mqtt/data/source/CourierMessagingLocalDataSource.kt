/*
 * Stores an MQTT client id and a topic list in one preferences DataStore and reads them back. The
 * id is read once as a snapshot. Topics come out as a flow that emits again on every store change.
 * Each write goes through edit.
 */
package com.valdetia.messaging.channel.mqtt.data.source

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valdetia.datastore.JsonConfig as JsonProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class CourierMessagingLocalDataSource(
    private val dataStore: DataStore<Preferences>,
) {

    companion object {
        // Keys for DataStore
        private val clientIdKey = stringPreferencesKey("courier_mqtt_client_id")
        private val topicKey = stringPreferencesKey("mqtt_client_topic")
    }

    // Topics are stored as a JSON array; a value that cannot be decoded yields null
    private val topicsFlow: Flow<List<String>?> = dataStore.data
        .map { preferences ->
            val set = preferences[topicKey]?.let {
                try {
                    // Decodes to a List even though saving writes a Set, since both are JSON
                    // arrays; ["a","b"] reads back as listOf("a","b").
                    JsonProvider.json.decodeFromString<List<String>?>(it)
                } catch (e: SerializationException) {
                    null
                }
            }
            // Null both when the key is absent and when decoding fails, so callers cannot tell
            // these apart.
            set
        }

    fun getTopicsFlow(): Flow<List<String>?> = topicsFlow

    suspend fun getClientId(): String? {
        // first() takes the current snapshot and completes, giving null if no id was ever saved.
        return dataStore.data
            .map { preferences -> preferences[clientIdKey] }
            .first()
    }

    // Save clientId to DataStore
    suspend fun saveClientId(id: String) {
        dataStore.edit { preferences ->
            preferences[clientIdKey] = id
        }
    }

    /**
     * toSet drops duplicates and keeps first-seen order, so ["a","b","a"] is stored as ["a","b"],
     * and an empty list is stored as [].
     */
    suspend fun saveClientMqttTopics(topic: List<String>) {
        dataStore.edit { preferences ->
            preferences[topicKey] = JsonProvider.json
                .encodeToString<Set<String>>(topic.toSet())
        }
    }
}

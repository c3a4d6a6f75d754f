/*
 * Persists Firebase messaging state in a Preferences DataStore: the current token, the token last
 * registered, the time of the last registration and the set of subscribed topics. Writers go
 * through edit, which updates the stored preferences atomically, and readers map the data flow to
 * a single key. The one-shot getters take the first snapshot, while getFirebaseTokenStream stays
 * subscribed to later changes.
 */
package com.valdetia.messaging.channel.data.firebase.source

import javax.inject.Inject
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valdetia.datastore.JsonConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Instant
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class FirebaseClientLocalDataSource @Inject constructor(private val dataStore: DataStore<Preferences>) {

    suspend fun saveFirebaseToken(fireBaseToken: String) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.tokenPersistable] = fireBaseToken
        }
    }

    /**
     * No distinctUntilChanged is applied, so this emits again on every DataStore update, even when
     * only another key changed. It yields null until a token has been saved.
     */
    fun getFirebaseTokenStream(): Flow<String?> =
        dataStore.data.map { data -> data[PreferenceKeys.tokenPersistable] }

    suspend fun getFirebaseToken(): String? =
        dataStore.data.map { data -> data[PreferenceKeys.tokenPersistable] }.first()

    suspend fun saveRegisteredFirebaseToken(id: String) {
        dataStore.edit { preferences -> preferences[PreferenceKeys.registeredToken] = id }
    }

    suspend fun getRegisteredFirebaseToken(): String? {
        return dataStore.data
            .map { preferences -> preferences[PreferenceKeys.registeredToken] }
            .first()
    }

    /**
     * The date is stored as epoch milliseconds, so any sub-millisecond part is lost on the way
     * back.
     */
    suspend fun updateFirebaseTokenRegistrationDate(date: Instant) {
        dataStore.edit { preferences -> preferences[PreferenceKeys.lastRegisterDate] = date.toEpochMilliseconds() }
    }

    suspend fun getLastFirebaseTokenRegistrationDate(): Instant? =
        dataStore.data.map { preferences ->
            preferences[PreferenceKeys.lastRegisterDate]?.let { Instant.fromEpochMilliseconds(it) }
        }.firstOrNull()

    /**
     * Topics are stored as one JSON array string, for example setOf("news","offers") becomes
     * ["news","offers"].
     */
    suspend fun saveTopics(topics: Set<String>) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.topics] = JsonConfig.json.encodeToString(topics)
        }
    }

    // Stored topics that fail to deserialize are reported as null.
    suspend fun getTopics(): Set<String>? =
        dataStore.data.map { preferences ->
            preferences[PreferenceKeys.topics]?.let { set ->
                try {
                    // Decoding to a nullable set lets a stored JSON null come back as null instead
                    // of throwing.
                    JsonConfig.json.decodeFromString<Set<String>?>(set)
                } catch (e: SerializationException) {
                    null
                }
            }
        }.first()

    /**
     * These key names are persisted, so renaming one leaves existing stored values unreadable.
     */
    private object PreferenceKeys {
        val topics = stringPreferencesKey(name = "firebase_topics")
        val registeredToken = stringPreferencesKey(name = "registered_token")
        val tokenPersistable = stringPreferencesKey(name = "token_persistable")
        val lastRegisterDate = longPreferencesKey(name = "firebase_last_register_token_date")
    }
}

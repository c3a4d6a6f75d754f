/*
 * Keeps a client id, a login flag and a registration flag in a Preferences DataStore under three
 * fixed keys. One-shot getters read the current snapshot and return null for a key never written.
 * The two flows re-emit on every store change and turn a missing key into false.
 */
package com.valdetia.messaging.channel.data.webengage.source

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

internal class WebEngageLocalDataSource @Inject constructor(private val dataStore: DataStore<Preferences>) {
    suspend fun saveClientId(id: String) {
        dataStore.edit { settings -> settings[clientIdKey] = id }
    }

    /**
     * Reads only the first snapshot, so the result is null until saveClientId has run.
     */
    suspend fun getClientId(): String? = dataStore.data.map { preferences ->
        preferences[clientIdKey]
    }.first()

    suspend fun getLoginState(): Boolean? = dataStore.data.map { preferences ->
        preferences[loginStateKey]
    }.firstOrNull()

    suspend fun getRegistrationState(): Boolean? = dataStore.data.map { preferences ->
        preferences[registrationStateKey]
    }.firstOrNull()

    /**
     * Unlike getLoginState, a missing key becomes false here, so collectors cannot tell a
     * never-set state from a logged-out one.
     */
    val loginStateFlow: Flow<Boolean> =
        dataStore.data.map { preferences ->
            preferences[loginStateKey] ?: false
    }

    val registrationStateFlow: Flow<Boolean> =
        dataStore.data.map { preferences ->
            preferences[registrationStateKey] ?: false
        }

    suspend fun updateWebEngageLoginState(isLoginDoneCorrectly: Boolean) {
        dataStore.edit { settings -> settings[loginStateKey] = isLoginDoneCorrectly }
    }

    suspend fun updateRegisterState(isRegistered: Boolean) {
        dataStore.edit { settings -> settings[registrationStateKey] = isRegistered }
    }

    companion object {
        /**
         * These names are the stored identifiers, so renaming one leaves values saved under the
         * old name unreadable.
         */
        val clientIdKey = stringPreferencesKey("web_engage_client_id")
        val loginStateKey = booleanPreferencesKey("web_engage_login_state")
        val registrationStateKey = booleanPreferencesKey("web_engage_register_state")
    }
}

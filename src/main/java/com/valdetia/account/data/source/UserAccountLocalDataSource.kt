/*
 * Keeps the user account, as JSON, and a multi-offer flag in one Preferences DataStore. Reads take
 * the first emission of the store's data flow, and writes go through edit, which replaces the
 * single value under each key.
 */
package com.valdetia.account.data.source

import androidx.datastore.core.DataStore
import javax.inject.Inject
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valdetia.datastore.JsonConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import account.model.UserAccount

class UserAccountLocalDataSource @Inject constructor(private val dataStore: DataStore<Preferences>) {

    /**
     * These are the keys for the two stored entries; changing their strings would leave values
     * that are already stored unreadable.
     */
    object Keys {
        val accountKey = stringPreferencesKey("user_account")
        val receivingMultiOfferKey = booleanPreferencesKey("receiving_multi_offer_persistable")
    }

    /**
     * Emits the decoded account on every store change, or null when the key is absent.
     */
    val dataFlow: Flow<UserAccount?> = dataStore.data.map { preferences ->
        preferences[Keys.accountKey]?.let {
            // A stored account that can no longer be parsed reads as no account
            try {
                JsonConfig.json.decodeFromString<UserAccount?>(it)
            } catch (e: SerializationException) {
                null
            }
        }
    }

    suspend fun readAccount(): UserAccount? {
        // first() takes the current stored snapshot and then stops collecting.
        return dataFlow.first()
    }

    suspend fun isReceivingMultiOfferEnabled(): Boolean {
        val state = dataStore.data
            .map { it[Keys.receivingMultiOfferKey] }
            .firstOrNull()
        // An unset key reads as true.
        return state ?: true //Enabled By default
    }

    suspend fun saveAccount(account: UserAccount) {
        // Overwrites any previously saved account.
        dataStore.edit { preferences ->
            preferences[Keys.accountKey] = JsonConfig.json.encodeToString(account)
        }
    }

    suspend fun setReceivingMultiOfferEnabled(isEnabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[Keys.receivingMultiOfferKey] = isEnabled
        }
    }
}

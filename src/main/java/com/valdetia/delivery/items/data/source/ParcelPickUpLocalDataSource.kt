/*
 * Keeps a single ParcelPickUpData record in a preferences DataStore as a JSON string under one
 * key. Saving overwrites it, clearing removes it, and reading maps every DataStore emission to a
 * freshly decoded value.
 */
package com.valdetia.delivery.items.data.source

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valdetia.datastore.JsonProvider
import com.valdetia.delivery.items.data.dto.ParcelPickUpData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class ParcelPickUpLocalDataSource(
    private val dataStore: DataStore<Preferences>,
) {

    suspend fun clearParcelState() {
        dataStore.edit { settings ->
            settings.remove(verificationStateKey)
        }
    }

    suspend fun collectCurrentActiveState() {
        // Collecting with no action discards every value and suspends for as long as the flow
        // keeps emitting.
        observeCurrentActiveState().collect()
    }

    // A stored value that can no longer be decoded is treated as absent.
    fun observeCurrentActiveState(): Flow<ParcelPickUpData?> = dataStore.data
        .map { pref ->
            try {
                // A missing key gives null without any decoding.
                pref[verificationStateKey]?.let { JsonProvider.json().decodeFromString<ParcelPickUpData?>(it) }
            } catch (e: SerializationException) {
                // Only SerializationException is caught here, so any other exception still reaches
                // the collector.
                null
            }
        }

    suspend fun saveVerificationState(verificationDto: ParcelPickUpData) {
        dataStore.edit { settings ->
            settings[verificationStateKey] = JsonProvider.json().encodeToString(verificationDto)
        }
    }

    private companion object {

        /**
         * The stored entry is looked up by this string, so renaming it leaves earlier saved state
         * unreadable.
         */
        val verificationStateKey = stringPreferencesKey("parcel_state_verification")
    }
}

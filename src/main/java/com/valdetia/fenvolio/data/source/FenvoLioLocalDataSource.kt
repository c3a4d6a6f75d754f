/*
 * Stores three values in a Preferences DataStore as JSON strings: an activation state, one
 * selected coordinate and a list of favourites. Each read is a Flow mapped from dataStore.data, so
 * it emits again whenever any stored preference changes. Writes go through dataStore.edit and
 * replace the whole value under a key. Decoding failures fall back to a default instead of
 * throwing.
 */
package com.valdetia.fenvolio.data.source

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valdetia.datastore.JsonConfig
import fenvolio.model.FenvoLio
import fenvolio.model.FenvoLioActivationState
import app.model3.Location as Coordinate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import javax.inject.Inject

class FenvoLioLocalDataSource @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) {

    /**
     * A missing key, a SerializationException or a stored JSON null all yield Disable.
     */
    val generalState: Flow<FenvoLioActivationState> =
        dataStore.data.map { prefs ->
            prefs[PreferenceKeys.activationStateKey]?.let {
                try {
                    JsonConfig.json.decodeFromString<FenvoLioActivationState?>(it)
                } catch (e: kotlinx.serialization.SerializationException) {
                    null
                }
            } ?: FenvoLioActivationState.Disable
        }

    /**
     * Collectors of generalState see the new value once the edit completes.
     */
    suspend fun updateFenvoLioGeneralState(generalState: FenvoLioActivationState) {
        dataStore.edit { prefs ->
            prefs[PreferenceKeys.activationStateKey] = JsonConfig.json.encodeToString(generalState)
        }
    }

    suspend fun saveActivatedDestination(coordinate: Coordinate) {
        dataStore.edit { prefs ->
            prefs[PreferenceKeys.selectedDestinationKey] = JsonConfig.json.encodeToString(coordinate)
        }
    }

    /**
     * After removal, selectedDestinationFlow emits null.
     */
    suspend fun removeSelectedDestination(){
        dataStore.edit { prefs ->
            prefs.remove(PreferenceKeys.selectedDestinationKey)
        }
    }

    /**
     * Unlike generalState there is no default here, so missing or undecodable data emits null.
     * Each call returns a new Flow.
     */
    fun selectedDestinationFlow(): Flow<Coordinate?> {
        return dataStore.data.map { prefs ->
            prefs[PreferenceKeys.selectedDestinationKey]?.let {
                try {
                    JsonConfig.json.decodeFromString<Coordinate?>(it)
                } catch (e: kotlinx.serialization.SerializationException) {
                    null
                }
            }
        }
    }

    fun favouritesFlow(): Flow<List<FenvoLio>> {
        return dataStore.data.map { prefs ->
            readFavourites(prefs)
        }
    }

    /**
     * first() takes a one-time snapshot and then stops collecting.
     */
    suspend fun loadFavourites(): List<FenvoLio> {
        return favouritesFlow().first()
    }

    /**
     * The list replaces the stored one wholesale, so callers pass the complete list, for example
     * after loading and modifying it.
     */
    suspend fun saveFavourites(places: List<FenvoLio>) {
        dataStore.edit { prefs ->
            prefs[PreferenceKeys.favouritesKey] = JsonConfig.json.encodeToString(places)
        }
    }

    // Unreadable or missing data yields an empty list.
    private fun readFavourites(prefs: Preferences): List<FenvoLio> {
        return prefs[PreferenceKeys.favouritesKey]?.let {
            try {
                JsonConfig.json.decodeFromString<List<FenvoLio>?>(it)
            } catch (e: kotlinx.serialization.SerializationException) {
                null
            }
        } ?: emptyList()
    }

    /**
     * These strings are the stored key names, so renaming one leaves existing saved values unread.
     */
    private object PreferenceKeys {
        val favouritesKey = stringPreferencesKey("desired_destination_favourites")
        val selectedDestinationKey = stringPreferencesKey("desired_destination_current_selected")
        val activationStateKey = stringPreferencesKey("desired_destination_activation_state")
    }
}

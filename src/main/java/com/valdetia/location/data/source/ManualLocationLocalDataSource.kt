/*
 * Stores a manually chosen location as JSON in a Preferences DataStore, beside a flag for showing
 * an expiration notice. Both are exposed as flows over the same store, and every write goes
 * through edit, so the flows reflect each change. Removing the location can raise the flag, and
 * userNoticedExpiration lowers it.
 */
package com.valdetia.location.data.source

import androidx.datastore.core.DataStore
import javax.inject.Inject
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valdetia.datastore.JsonConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import location2.ManualLocation

class ManualLocationLocalDataSource @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) {

    private companion object {
        val manualLocationKey = stringPreferencesKey("manual_location")
        val shouldShowExpirationNoticeKey = booleanPreferencesKey("should_show_expiration_notice")
    }

    // A stored value that can no longer be decoded is treated as absent.
    val manualLocation: Flow<ManualLocation?> = dataStore.data.map {
        it[manualLocationKey]?.let { json ->
            try {
                JsonConfig.json.decodeFromString<ManualLocation?>(json)
            } catch (e: SerializationException) {
                null
            }
        }
    }

    val shouldShowExpirationNotice: Flow<Boolean> = dataStore.data.map {
        // An absent key reads as false, so the notice stays off until removeManualLocationData
        // sets it.
        it[shouldShowExpirationNoticeKey] ?: false
    }

    suspend fun getManualLocation(): ManualLocation? {
        // Takes only the current stored value, with undecodable JSON giving null.
        return manualLocation.first()
    }

    suspend fun removeManualLocationData(isManual: Boolean) {
        dataStore.edit {
            it.remove(manualLocationKey)
            // Both changes apply in one edit; when isManual is true the flag keeps its previous
            // value.
            if (!isManual) it[shouldShowExpirationNoticeKey] = true
        }
    }

    suspend fun saveNewManualLocation(location: ManualLocation) {
        dataStore.edit {
            // Overwrites any earlier location and leaves the notice flag untouched.
            it[manualLocationKey] = JsonConfig.json.encodeToString(location)
        }
    }

    suspend fun userNoticedExpiration() {
        dataStore.edit {
            it[shouldShowExpirationNoticeKey] = false
        }
    }

}

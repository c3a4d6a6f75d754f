package com.valdetia.appmenu.data.source

import androidx.datastore.core.DataStore
import javax.inject.Inject
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import app.model3.Loyalty

/**
 * Local data source for app menu feature.
 *
 * This class is responsible for interacting with local DataStore to manage
 * loyalty information, stored as a JSON string.
 *
 * @property dataStore DataStore instance for persisting loyalty information locally
 */
class AppMenuLocalDataSource @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) {
    private object LoyaltyKeys {
        /**
         * This string is the stored key; renaming it orphans saved data, so the getter returns
         * null until the next set.
         */
        val loyaltyKey = stringPreferencesKey("loyalty_information")
    }

    /**
     * Retrieves the current loyalty information from DataStore, or null if none is stored.
     */
    suspend fun getLoyaltyInformation(): Loyalty? =
        dataStore.data.map { prefs ->
            prefs[LoyaltyKeys.loyaltyKey]?.let {
                // Malformed stored JSON throws instead of giving null; first() reads one snapshot
                // without observing later changes.
                Json.decodeFromString(Loyalty.serializer(), it)
            }
        }.first()

    /**
     * Updates loyalty information.
     *
     * @param loyalty serializable object representing loyalty information.
     */
    suspend fun setLoyaltyInformation(loyalty: Loyalty) {
        // If encoding throws inside edit, nothing is written and the previous value stays.
        dataStore.edit { prefs ->
            val encoded = Json.encodeToString(Loyalty.serializer(), loyalty)
            prefs[LoyaltyKeys.loyaltyKey] = encoded
        }
    }
}

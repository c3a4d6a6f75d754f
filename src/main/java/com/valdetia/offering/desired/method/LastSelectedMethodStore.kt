package com.valdetia.offering.desired.method

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valdetia.offering.common.domain.model.DesiredOfferingMethod
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Persists the last selected [DesiredOfferingMethod] across sessions.
 *
 * Uses [DataStore] for persistent storage, ensuring the selection survives
 * app restarts and process death.
 *
 * @param dataStore The [DataStore] instance used for storage.
 */
internal class LastSelectedMethodStore(
    private val dataStore: DataStore<Preferences>,
) {
    object Keys {
        /**
         * Values are stored as enum constant names, so renaming a constant makes valueOf throw on
         * an already saved value, and changing this key string drops the saved selection.
         */
        val key = stringPreferencesKey("last_selected_method")
    }

    /**
     * Retrieves the last selected [DesiredOfferingMethod] from storage.
     * Returns null if no method has been previously saved.
     */
    suspend fun getLastSelected(): DesiredOfferingMethod? =
        dataStore.data
            .map { preference -> preference[Keys.key]?.let { DesiredOfferingMethod.valueOf(it) } }
            .firstOrNull()

    /**
     * Saves the selected [DesiredOfferingMethod] to persistent storage.
     *
     * @param method The method to save.
     */
    suspend fun save(method: DesiredOfferingMethod) {
        // Overwrites any earlier value, so only the most recent method is kept.
        dataStore.edit { preference ->
            preference[Keys.key] = method.name
        }
    }
}

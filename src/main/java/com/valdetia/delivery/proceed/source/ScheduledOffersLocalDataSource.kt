/*
 * Stores one boolean in DataStore preferences that records whether scheduled offers have been
 * showcased, read and written through the single key held by ShowcaseKey.
 */
package com.valdetia.delivery.proceed.source

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ScheduledOffersLocalDataSource(
    private val dataStore: DataStore<Preferences>
) {
    object ShowcaseKey {
        private val showcasedKey: Preferences.Key<Boolean> =
            booleanPreferencesKey("reserved_showcase_persistable")

        fun getShowcasedKey() = showcasedKey
    }

    /**
     * Takes only the first emission of the preferences flow, so it returns the current value once.
     * A key that was never written yields false.
     */
    suspend fun isScheduledOffersShowcased(): Boolean {
        return dataStore.data
            .map { prefs -> prefs[ShowcaseKey.getShowcasedKey()] }
            .first() ?: false
    }

    suspend fun setScheduledOffersShowcased(isShowcased: Boolean) {
        dataStore.edit {
            it[ShowcaseKey.getShowcasedKey()] = isShowcased
        }
    }

}

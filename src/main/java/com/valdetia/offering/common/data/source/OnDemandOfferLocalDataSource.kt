/*
 * Reads and writes one boolean flag in a Preferences DataStore, both through the same key object.
 */
package com.valdetia.offering.common.data.source

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class OnDemandOfferLocalDataSource(
    private val dataStore: DataStore<Preferences>
) {

    /**
     * Takes the first emitted snapshot and returns false when the key was never written.
     */
    suspend fun isOfferPagerShowcaseShown(): Boolean {
        return dataStore.data.map { preferences ->
            preferences[ShowcasePreferenceKeys.offerShowcaseShownKey] ?: false
        }.first()
    }

    suspend fun setOfferPagerShowcaseShown() {
        dataStore.edit { preferences ->
            preferences[ShowcasePreferenceKeys.offerShowcaseShownKey] = true
        }
    }

    object ShowcasePreferenceKeys {
        /**
         * The stored name identifies the saved value, so renaming it makes every user read false
         * again.
         */
        val offerShowcaseShownKey =
            booleanPreferencesKey(name = "offer_showcase_shown_persistable")
    }
}

/*
 * Tracks in a Preferences DataStore whether the pop-by-driver showcase has been shown; this class
 * only ever writes true, so the flag never returns to false here.
 */
package com.valdetia.delivery.items.data.source

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class OrderItemsLocalSource(
    private val dataStore: DataStore<Preferences>
) {

    companion object {
        private val popByDriverShowcaseKey = booleanPreferencesKey(
            name = "pop_by_driver_showcase_persistable"
        )

        fun getShowcaseKey() = popByDriverShowcaseKey
    }

    suspend fun getIsPopByDriverShowcased(): Boolean {
        // first() takes one snapshot, and the null fallback applied afterwards turns an absent key
        // into false.
        return dataStore.data.map { it[getShowcaseKey()] }.first() ?: false
    }

    suspend fun setIsPopByDriverShowCased() {
        dataStore.edit {
            it[getShowcaseKey()] = true
        }
    }
}

package com.valdetia.showcase.data

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.valdetia.showcase.domain.ShowcaseKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// Persists "shown once" flags for each showcase screen/element.
// Storage is backed by DataStore (preferences) so it survives process death.
class ShowcaseLocalDataSource @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    // Returns true if the showcase identified by [key] was already shown.
    suspend fun isShown(key: ShowcaseKey): Boolean {
        // Reads only the current stored value and then stops collecting.
        return isShownStream(key).first()
    }

    // Observes the "shown once" flag for [key] as a Flow.
    fun isShownStream(key: ShowcaseKey): Flow<Boolean> {
        // A key never written reads as false, so each showcase starts unshown. The preference name
        // is key.id, so keys with the same id share one flag.
        return dataStore.data.map { it[booleanPreferencesKey(key.id)] ?: false }
    }

    // Persists the "shown once" flag for [key] with the given [shown] state.
    suspend fun setShown(key: ShowcaseKey, shown: Boolean) {
        dataStore.edit { it[booleanPreferencesKey(key.id)] = shown }
    }
}

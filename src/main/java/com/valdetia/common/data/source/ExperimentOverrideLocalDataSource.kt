/*
 * Keeps string overrides for named experiments in a Preferences DataStore, each stored under its
 * name prefixed with experiment_. The flow emits on every store change, keeping only prefixed
 * entries, stripping the prefix and casting values to String, so it reads back exactly what
 * setExperimentOverride writes.
 */
package com.valdetia.common.data.source

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

public class ExperimentOverrideLocalDataSource @Inject internal constructor(
    private val dataStore: DataStore<Preferences>,
) {
    public val experimentOverrides: Flow<Map<String, String>> =
        dataStore.data.map { preferences ->
            preferences.asMap()
                .filterKeys { it.name.startsWith("experiment_") }
                .mapKeys { it.key.name.removePrefix("experiment_") }
                .mapValues { it.value as String }
        }

    public suspend fun setExperimentOverride(name: String, value: String?) {
        // For example, the name dark_mode maps to the key experiment_dark_mode, which the flow
        // lists back as dark_mode.
        val key = stringPreferencesKey("experiment_$name")
        dataStore.edit {
            // A null value clears the override
            if (value != null) {
                it[key] = value
            } else {
                it.remove(key)
            }
        }
    }

    public companion object
}

/*
 * Stores the chosen dark theme in a Preferences DataStore as the enum's ordinal and reads it back
 * as a DarkThemeConfig. saveConfig writes the ordinal. stream maps each preferences snapshot to a
 * config, and loadConfig returns the first value stream emits.
 */
package com.valdetia.settings.app.data

import androidx.datastore.core.DataStore
import javax.inject.Inject
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.valdetia.design.theme.DarkThemeConfig
import app.theme.DarkThemeStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PreferencesDarkThemeConfigDataSource @Inject constructor(val dataStore: DataStore<Preferences>) : DarkThemeStore {

    object DarkThemeKeys {
        // The selected config is stored as the enum ordinal.
        val darkThemeKey: Preferences.Key<Int> = intPreferencesKey(name = "dark_theme_config")
    }

    override suspend fun saveConfig(config: DarkThemeConfig) {
        dataStore.edit { preferences ->
            preferences[DarkThemeKeys.darkThemeKey] = config.ordinal
        }
    }

    override suspend fun loadConfig(): DarkThemeConfig {
        return stream.first()
    }

    override val stream: Flow<DarkThemeConfig>
        get() = dataStore.data
            .map { prefs -> prefs[DarkThemeKeys.darkThemeKey] }
            .map {
                // A missing key maps to FOLLOW_SYSTEM. A stored int indexes entries directly, so
                // reordering the enum changes what saved values mean, and a value outside 0 until
                // entries.size throws.
                if (it != null) DarkThemeConfig.entries[it] else DarkThemeConfig.FOLLOW_SYSTEM
            }
}

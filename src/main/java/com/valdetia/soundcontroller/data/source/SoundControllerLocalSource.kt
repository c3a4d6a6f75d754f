/*
 * Stores one SoundConfig as a JSON string under a single preferences key. Loading reads the
 * current stored snapshot and decodes it, and saving encodes the config and overwrites that key.
 */
package com.valdetia.soundcontroller.data.source

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valdetia.datastore.JsonConfig
import com.valdetia.soundcontroller.domain.model.SoundConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException

class SoundControllerLocalSource @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    private object SettingsKeys {
        val soundSettingsKey = stringPreferencesKey("sound_settings_data_persistable")
    }

    private fun defaultSoundConfig(): SoundConfig = SoundConfig()

    suspend fun loadSoundConfig(): SoundConfig {
        // first() takes only the current snapshot, so this returns once instead of watching later
        // changes.
        val savedSettings = dataStore.data.map { prefs ->
            prefs[SettingsKeys.soundSettingsKey]?.let { storedValue ->
                try {
                    JsonConfig.json.decodeFromString<SoundConfig>(storedValue)
                } catch (e: SerializationException) {
                    null
                }
            }
        }.first()

        // This covers both a never-saved key and an undecodable value.
        return savedSettings ?: defaultSoundConfig()
    }

    suspend fun saveSoundConfig(soundConfig: SoundConfig) {
        dataStore.edit { prefs ->
            prefs[SettingsKeys.soundSettingsKey] =
                JsonConfig.json.encodeToString(soundConfig)
        }
    }
}

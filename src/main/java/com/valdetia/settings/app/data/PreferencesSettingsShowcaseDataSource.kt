/*
 * Persists four boolean flags in a Preferences DataStore: two record whether the app menu button
 * and the settings menu item have been showcased, and two record whether a border is shown. Writes
 * go through edit, which applies each change as a single transaction. Reads either return a Flow
 * that maps every new DataStore snapshot to the flag, or suspend for one current value. A flag
 * that has never been written reads as false. Every read and write takes its key from the nested
 * PreferenceKeys object, so both sides use the same stored name.
 */
package com.valdetia.settings.app.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import en.SettingsShowcaseDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PreferencesSettingsShowcaseDataSource(private val dataStore: DataStore<Preferences>) :
    SettingsShowcaseDataSource {

    override suspend fun setAppMenuButtonShowcased(isShowcased: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.getAppMenuButtonShowcasedKey()] = isShowcased
        }
    }

    override suspend fun setSettingsMenuItemShowcased(isShowcased: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.getSettingsMenuItemShowcasedKey()] = isShowcased
        }
    }

    /**
     * The Flow emits false while the key is absent, and it emits again after each later edit.
     */
    override fun isThemeBorderShownStream(): Flow<Boolean> {
        return dataStore.data.map { preferences ->
            preferences[PreferenceKeys.getThemeBorderShownKey()] ?: false
        }
    }

    override suspend fun saveThemeBorderShown(shown: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.getThemeBorderShownKey()] = shown
        }
    }

    override fun isOfferUiModeShownBorderStream(): Flow<Boolean> = dataStore.data.map { pref->
        pref[PreferenceKeys.getOfferModeBorderShownKey()] ?: false
    }

    override suspend fun saveOfferUiModeBorder(shown: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.getOfferModeBorderShownKey()] = shown
        }
    }

    /**
     * The key names are the identifiers on disk. Renaming one leaves earlier saved values under
     * the old name, so that flag reads false again.
     */
    object PreferenceKeys {
        private val appMenuButtonShowcasedKey =
            booleanPreferencesKey(name = "app_menu_button_showcased_persistable")
        private val settingsMenuItemShowcasedKey =
            booleanPreferencesKey(name = "settings_menu_item_showcased_persistable")
        private val themeBorderShownKey =
            booleanPreferencesKey(name = "theme_border_shown_persistable")

        private val offerModeBorderShownKey =
            booleanPreferencesKey(name = "offer_mode_border_shown_persistable")

        fun getAppMenuButtonShowcasedKey(): Preferences.Key<Boolean> {
            return appMenuButtonShowcasedKey
        }

        fun getSettingsMenuItemShowcasedKey(): Preferences.Key<Boolean> {
            return settingsMenuItemShowcasedKey
        }

        fun getThemeBorderShownKey(): Preferences.Key<Boolean> {
            return themeBorderShownKey
        }

        fun getOfferModeBorderShownKey(): Preferences.Key<Boolean> {
            return offerModeBorderShownKey
        }
    }

    /**
     * first() takes only the current snapshot and then stops collecting, so later changes are not
     * seen. An absent key gives false.
     */
    override suspend fun isAppMenuButtonShowcased(): Boolean {
        return dataStore.data.map { preferences ->
            preferences[PreferenceKeys.getAppMenuButtonShowcasedKey()] ?: false
        }.first()
    }

    override suspend fun isSettingsMenuItemShowcased(): Boolean {
        return dataStore.data.map { preferences ->
            preferences[PreferenceKeys.getSettingsMenuItemShowcasedKey()] ?: false
        }.first()
    }
}

/*
 * Stores the latest app version status as a JSON string in a Preferences DataStore under one fixed
 * key, so each save overwrites the previous one.
 */
package com.valdetia.appupdate.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.update.model.AppVersionStatus
import com.valdetia.datastore.DataStoreJson
import kotlinx.serialization.encodeToString

class AppUpdateLocalDataSource(private val dataStore: DataStore<Preferences>) {

    companion object {
        private val appVersionStatusKey = stringPreferencesKey("key_app_version_status")
    }

    /**
     * The value is encoded inside the edit block, so a serialization failure aborts the edit and
     * leaves the earlier value in place.
     */
    suspend fun saveAppVersionStatus(status: AppVersionStatus) {
        dataStore.edit { preferences ->
            preferences[appVersionStatusKey] = DataStoreJson.json.encodeToString(status)
        }
    }
}

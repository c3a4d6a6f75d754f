/*
 * Persists an AppVersionStatus in a Preferences DataStore as a JSON string under one fixed key,
 * serialized with the shared JsonConfig.json instance; the shown code only writes.
 */
package com.valdetia.splash.data.source

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valdetia.datastore.JsonConfig
import kotlinx.serialization.encodeToString
import app.update.model.AppVersionStatus

class AppUpdateLocalDataSource @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) {
    companion object {
        private val APP_VERSION_STATUS_KEY = stringPreferencesKey("key_app_version_status")
    }
    
    /**
     * Suspends until the edit is committed, and each call overwrites the previously stored JSON.
     */
    suspend fun saveAppVersionStatus(status: AppVersionStatus) =
        dataStore.edit { prefs ->
            prefs[APP_VERSION_STATUS_KEY] =
                with(JsonConfig.json) {
                    encodeToString(status)
                }
        }

}

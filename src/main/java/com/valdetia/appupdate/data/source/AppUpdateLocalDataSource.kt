package com.valdetia.appupdate.data.source

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valdetia.datastore.JsonProvider
import zd.AppUpdateStatus

/**
 * Stores the app update status as a JSON string under one preferences key in DataStore.
 */
class AppUpdateLocalDataSource(private val dataStore: DataStore<Preferences>) {
  /**
   * Each save overwrites the earlier value inside a transactional edit, so only the latest status
   * is kept.
   */
  suspend fun saveAppVersionStatus(status: AppUpdateStatus) = dataStore.edit { preferences ->
    preferences[statusKey] = JsonProvider.json().encodeToString(AppUpdateStatus.serializer(), status)
  }

  companion object {
    private val statusKey = stringPreferencesKey("key_app_version_status")
  }
}

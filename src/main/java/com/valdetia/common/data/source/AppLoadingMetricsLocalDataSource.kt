/*
 * Stores and reads back a single integer version code in a Preferences DataStore under the one
 * fixed key held in Keys. A read takes the current snapshot once, and a save goes through a
 * transactional edit, so a later read sees the saved value.
 */
package com.valdetia.common.data.source

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

public class AppLoadingMetricsLocalDataSource @Inject internal constructor(
    private val dataStore: DataStore<Preferences>,
) {
    public suspend fun getLastReportedVersionCode(): Int? {
        // Returns null when no code has been saved yet.
        return dataStore.data.map { it[Keys.latestReportedVersionCodeKey] }.first()
    }

    public suspend fun saveReportedVersionCode(versionCode: Int) {
        dataStore.edit {
            it[Keys.latestReportedVersionCodeKey] = versionCode
        }
    }

    public object Keys {
        public val latestReportedVersionCodeKey: Preferences.Key<Int> =
            intPreferencesKey("app_loading_metrics_latest_reported_version_code")
    }
}

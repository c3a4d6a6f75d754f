/*
 * Keeps two values in a Preferences DataStore: whether battery optimization bypass was turned on,
 * and how many times the start-activity-in-background permission was attempted. Reads return the
 * first emitted snapshot once instead of observing changes, and missing keys read as false and 0.
 */
package com.valdetia.permissionmanager.data.source

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class PermissionManagerLocalDataSource @Inject constructor(private val dataStore: DataStore<Preferences>) {

    object PreferenceKeys {
        val bypassBatteryOptimizationKey = booleanPreferencesKey("bypass_battery_optimization")
        val startActivityAttemptsKey =
            intPreferencesKey("start_activity_in_background_permission_attempts")
    }

    suspend fun getBypassBatteryOptimizationState(): Boolean {
        return dataStore.data
            .map { preferences ->
                preferences[PreferenceKeys.bypassBatteryOptimizationKey] ?: false
            }
            .first()
    }

    suspend fun getStartActivityInBackgroundPermissionAttempts(): Int {
        return dataStore.data
            .map { preferences ->
                preferences[PreferenceKeys.startActivityAttemptsKey] ?: 0
            }
            .first()
    }

    /**
     * edit applies this read-modify-write as one transaction, and updatedAttempts is captured out
     * of the lambda so the caller gets the value written, e.g. a stored 2 becomes 3 and 3 is
     * returned.
     */
    suspend fun increaseStartActivityInBackgroundPermissionAttempts(): Int {
        var updatedAttempts = 0
        dataStore.edit { preferences ->
            val attempts = preferences[PreferenceKeys.startActivityAttemptsKey] ?: 0
            updatedAttempts = attempts + 1
            preferences[PreferenceKeys.startActivityAttemptsKey] = updatedAttempts
        }
        return updatedAttempts
    }

    /**
     * Writing 0 instead of removing the key reads back the same, since an absent key also reads as
     * 0.
     */
    suspend fun resetStartActivityInBackgroundPermissionAttempts() {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.startActivityAttemptsKey] = 0
        }
    }

    suspend fun setBypassBatteryOptimizationActive() {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.bypassBatteryOptimizationKey] = true
        }
    }
}

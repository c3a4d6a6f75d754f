/*
 * Stores one onboarding version number in a Preferences DataStore. Reads come back as a Flow that
 * emits again after every edit, and writes replace the stored value.
 */
package com.valdetia.loyalty.data.source

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LoyaltyLocalDataSource @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) {

    private object Keys {
        val onboardingVersionKey = longPreferencesKey("loyalty_onboarding_version_persistable")
    }

    fun getOnboardingVersion(): Flow<Long> {
        // Each emission of the whole preferences snapshot is mapped down to just this key's value.
        return dataStore.data.map {
            // -1 when no onboarding version has been stored yet
            it[Keys.onboardingVersionKey] ?: -1
        }
    }

    suspend fun setOnboardingVersion(version: Long) {
        // edit runs as one atomic read-modify-write and suspends until the new value is written.
        dataStore.edit {
            it[Keys.onboardingVersionKey] = version
        }
    }
}

/*
 * Keeps at most one incentive notification as JSON text under a single preferences key.
 * storeIncentive writes or clears that key, and incentives decodes it again on each DataStore
 * emission, giving null when nothing is stored or the text fails to parse.
 */
package com.valdetia.incentive.data.source

import javax.inject.Inject
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valdetia.datastore.JsonConfig
import app.incentive.target.IncentiveNotification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class IncentiveLocalDataSource @Inject constructor(private val dataStore: DataStore<Preferences>) {

	companion object {
		private val lastReceivedIncentiveKey =
			stringPreferencesKey("last_received_incentive_notification")
	}

	val incentives: Flow<IncentiveNotification?> =
		dataStore.data.map { preferences ->
			preferences[lastReceivedIncentiveKey]?.let { encoded ->
				try {
					// A SerializationException here would end the collector's flow, so it is
					// turned into null instead.
					JsonConfig.json.decodeFromString<IncentiveNotification?>(encoded)
				} catch (_: SerializationException) {
					// put null if we have any parsing error
					null
				}
			}
		}

	suspend fun storeIncentive(incentiveData: IncentiveNotification?) {
		dataStore.edit { prefs ->
			if (incentiveData != null) {
				// This overwrites any earlier value, so only the latest notification is kept.
				prefs[lastReceivedIncentiveKey] =
					JsonConfig.json.encodeToString(incentiveData)
			} else {
				// remove the key if incentive is null to explicitly clear any saved data.
				prefs.remove(lastReceivedIncentiveKey)
			}
		}
	}
}

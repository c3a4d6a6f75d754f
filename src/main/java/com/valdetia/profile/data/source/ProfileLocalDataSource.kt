/*
 * Caches one BikerProfile in a Preferences DataStore as JSON, along with a JSON-encoded expiration
 * instant set 12 hours after each save. Reads compare that expiration with the app clock and
 * remove both entries once it has passed or is missing. The flow exposes the stored profile with
 * no expiry check. A separate counter is raised in the same edit that clears the cached profile.
 */
package com.valdetia.profile.data.source

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import clock.toAppClock
import com.valdetia.datastore.JsonProvider
import com.valdetia.profile.data.dto.BikerProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlin.time.Duration.Companion.hours

class ProfileLocalDataSource(private val dataStore: DataStore<Preferences>) {
    object PreferenceKeys {
        val profileKey = stringPreferencesKey("local_profile")
        val expirationKey = stringPreferencesKey("local_profile_expiration")
        val cacheCounterKey = intPreferencesKey("profile_cache_counter")
    }

    companion object {
        private val cacheDuration = 12.hours
    }

    suspend fun getLocalProfile(): BikerProfile? {
        // firstOrNull takes a single snapshot of the preferences; if the data flow emits nothing,
        // the method returns null without clearing anything.
        val (cachedProfile, expiration) = dataStore.data
            .map { prefs ->
                val profileJson = prefs[PreferenceKeys.profileKey]
                // Malformed JSON under either key decodes to null instead of throwing, so a
                // corrupt entry acts like a missing one.
                val cached = profileJson?.let {
                    try {
                        JsonProvider.json.decodeFromString<BikerProfile?>(it)
                    } catch (e: SerializationException) {
                        null
                    }
                }
                val expJson = prefs[PreferenceKeys.expirationKey]
                val expirationDate = expJson?.let {
                    try {
                        JsonProvider.json.decodeFromString<Instant?>(it)
                    } catch (e: SerializationException) {
                        null
                    }
                }
                cached to expirationDate
            }
            .firstOrNull() ?: return null

        // Cached entry is still valid until its expiration instant
        if (expiration != null && Clock.System.toAppClock().now() <= expiration) {
            // The check is inclusive, so a read at exactly the expiration instant still returns
            // the profile.
            return cachedProfile
        }

        // Reached when the expiration is missing, undecodable or past, for example a profile saved
        // at 08:00 and read at 20:01.
        dataStore.edit { prefs ->
            prefs.remove(PreferenceKeys.profileKey)
            prefs.remove(PreferenceKeys.expirationKey)
        }
        return null
    }

    suspend fun saveLocalProfile(bikerProfile: BikerProfile) {
        dataStore.edit { prefs ->
            prefs[PreferenceKeys.profileKey] =
                JsonProvider.json.encodeToString(bikerProfile)
            val expirationDate =
                Clock.System.toAppClock().now() + cacheDuration
            prefs[PreferenceKeys.expirationKey] =
                JsonProvider.json.encodeToString(expirationDate)
        }
    }

    /**
     * Emits on every DataStore change and ignores expiration, so an expired profile still appears
     * here until getLocalProfile or increaseCacheCounter removes it.
     */
    val dataFlow: Flow<BikerProfile?> = dataStore.data.map { prefs ->
        prefs[PreferenceKeys.profileKey]?.let {
            try {
                JsonProvider.json.decodeFromString<BikerProfile?>(it)
            } catch (e: SerializationException) {
                null
            }
        }
    }

    /**
     * Returns 0 when the counter has never been written.
     */
    suspend fun getCacheCounter(): Int {
        return dataStore.data
            .map { prefs ->
                prefs[PreferenceKeys.cacheCounterKey] ?: 0
            }
            .first()
    }

    suspend fun increaseCacheCounter() {
        dataStore.edit { prefs ->
            prefs.remove(PreferenceKeys.profileKey)
            prefs.remove(PreferenceKeys.expirationKey)
            // The removals and the increment run in one edit, so the new count is never visible
            // while the old profile is still stored. An absent counter counts as 0, so the first
            // call stores 1.
            prefs[PreferenceKeys.cacheCounterKey] = (prefs[PreferenceKeys.cacheCounterKey] ?: 0) + 1
        }
    }
}

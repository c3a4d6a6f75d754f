/*
 * Caches one biker profile in a preferences store as a JSON string, next to a JSON-encoded expiry
 * instant set 12 hours after each save. getLocalProfile decodes both values, returns the profile
 * only while it is unexpired, and otherwise removes both keys. profileFlow streams the decoded
 * profile without checking expiry. increaseCacheCounter clears the cached profile and bumps a
 * separate counter that getCacheCounter reads.
 */
package com.valdetia.useraccount.data.source

import javax.inject.Inject
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.clock.getClock
import com.valdetia.datastore.JsonConfig.json
import com.valdetia.useraccount.data.dto.BikerProfileDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.SerializationException
import kotlin.time.Duration.Companion.hours

/**
 * All state lives in the injected store under the three keys below, so other instances sharing
 * that store see the same cache.
 */
class ProfileLocalDataSource @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    private object CacheKeys {
        val PROFILE_KEY = stringPreferencesKey("local_profile")
        val EXPIRATION_KEY = stringPreferencesKey("local_profile_expiration")
        val CACHE_COUNTER_KEY =
            intPreferencesKey("profile_cache_counter")
    }

    companion object {
        private val CACHE_DURATION = 12.hours // Cache hết hạn sau 12 giờ
    }

    /**
     * The removals and the counter bump happen in one edit transaction, so readers never see a
     * cleared cache with the old count. An absent counter counts as 0, so the first call stores 1.
     */
    suspend fun increaseCacheCounter() {
        dataStore.edit { preferences ->
            preferences.remove(CacheKeys.PROFILE_KEY)
            preferences.remove(CacheKeys.EXPIRATION_KEY)

            // Tăng counter mỗi lần clear cache
            val currentCount = preferences[CacheKeys.CACHE_COUNTER_KEY] ?: 0
            preferences[CacheKeys.CACHE_COUNTER_KEY] = currentCount + 1
        }
    }

    /**
     * Takes only the current snapshot rather than observing. Returns 0 if the counter was never
     * set.
     */
    suspend fun getCacheCounter(): Int {
        return dataStore.data.map { preferences ->
            preferences[CacheKeys.CACHE_COUNTER_KEY] ?: 0
        }.first()
    }

    /**
     * Emits again on every store change. Emits null when the key is absent or its JSON fails to
     * decode.
     */
    val profileFlow: Flow<BikerProfileDto?> = dataStore.data.map { preferences ->
        preferences[CacheKeys.PROFILE_KEY]?.let { jString ->
            try {
                json.decodeFromString<BikerProfileDto?>(jString)
            } catch (e: SerializationException) {
                null
            }
        }
    }

    /**
     * A missing or undecodable expiry counts as expired, and the stale entry is removed before
     * returning null.
     */
    suspend fun getLocalProfile(): BikerProfileDto? {
        return dataStore.data.map { preferences ->
            val jString = preferences[CacheKeys.PROFILE_KEY]
            val expirationTime = preferences[CacheKeys.EXPIRATION_KEY]

            val profile = jString?.let {
                try {
                    json.decodeFromString<BikerProfileDto?>(it)
                } catch (e: SerializationException) {
                    null
                }
            }

            val expiryTime = expirationTime?.let {
                try {
                    json.decodeFromString<Instant?>(it)
                } catch (e: SerializationException) {
                    null
                }
            }

            profile to expiryTime
        }.firstOrNull()?.let { (profile, expiryTime) ->
            //Kiểm tra xem profile có hết hạn chưa
            if (expiryTime != null && Clock.getClock().now() <= expiryTime) {
                profile
            } else {
                // Only the profile and expiry keys are removed here; the counter is left
                // unchanged.
                dataStore.edit { preferences ->
                    preferences.remove(CacheKeys.PROFILE_KEY)
                    preferences.remove(CacheKeys.EXPIRATION_KEY)
                }
                null
            }
        }
    }

    suspend fun saveLocalProfile(bikerProfile: BikerProfileDto) {
        dataStore.edit { preferences ->
            // Save profile
            preferences[CacheKeys.PROFILE_KEY] =
                json.encodeToString(BikerProfileDto.serializer(), bikerProfile)

            // Save expiration time
            val expirationTime = Clock.getClock().now() + CACHE_DURATION
            preferences[CacheKeys.EXPIRATION_KEY] =
                json.encodeToString(Instant.serializer(), expirationTime)
        }
    }

}

/*
 * Stores the user's block state as a JSON string under one Preferences key in DataStore and reads
 * it back. stateFlow and getUserLastBlockState decode that entry the same way but differ when it
 * is absent: the flow falls back to ACTIVE, while the getter returns null. Both map over
 * dataStore.data, so each write from updateUserBlockingState reaches both readers.
 */
package com.valdetia.rennovan.data.source

import javax.inject.Inject
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valdetia.rennovan.domain.model.UserBlockState
import com.valdetia.datastore.JsonConfig.json
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable

internal class UserBlockingStateLocalDataSource @Inject constructor(private val dataStore: DataStore<Preferences>) {

    /**
     * Emits again on every DataStore change, and is never null because of the ACTIVE fallback
     * below.
     */
    val stateFlow: Flow<UserBlockState> = dataStore.data.map { preferences ->
        preferences[blockStateKey]?.let {
            try {
                json.decodeFromString(UserBlockState.serializer()
                    .nullable, it)
            } catch (e: SerializationException) {
                null
            }
        } ?: UserBlockState.ACTIVE
    }

    /**
     * first() takes only the current snapshot, giving one value and no later updates.
     */
    suspend fun getUserLastBlockState(): UserBlockState? = dataStore.data.map { preferences ->
        preferences[blockStateKey]?.let {
            try {
                json.decodeFromString(UserBlockState.serializer()
                    .nullable, it)
            } catch (e: SerializationException) {
                null
            }
        }
    }.first()

    /**
     * Encodes with the non-null serializer; the readers decode with the nullable one, which also
     * accepts this form.
     */
    suspend fun updateUserBlockingState(state: UserBlockState) {
        dataStore.edit { preferences ->
            preferences[getBlockStateKey()] = json.encodeToString(
                serializer = UserBlockState.serializer(), value = state)
        }
    }

    companion object {

        private val blockStateKey = stringPreferencesKey("user_block_state")

        /**
         * @return A [Preferences.Key] for user block state.
         */
        fun getBlockStateKey(): Preferences.Key<String> = blockStateKey
    }
}

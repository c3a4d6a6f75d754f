/*
 * Keeps one UserBlockState as a JSON string under a single preferences key in DataStore. stateFlow
 * emits the decoded state on every store change, while getUserLastBlockState reads the current
 * value once. A missing or undecodable value becomes ACTIVE in the flow but null in the one-shot
 * read, which lets callers tell "nothing stored" apart from a real state.
 */
package com.valdetia.account.data.source

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import com.valdetia.account.domain.model.UserBlockState
import com.valdetia.datastore.JsonConfig.json
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException

class UserBlockingStateLocalDataSource(
    private val dataStore: DataStore<Preferences>
) {
    private companion object {
        val userBlockStateKey = stringPreferencesKey("user_block_state")
    }

    /**
     * Both a missing key and a SerializationException map to ACTIVE, so collectors never receive
     * null.
     */
    val stateFlow: Flow<UserBlockState> = dataStore.data.map {
        val state = it[userBlockStateKey]
        try {
            state?.let { json.decodeFromString(UserBlockState.serializer(), state) } ?: UserBlockState.ACTIVE
        } catch (err: SerializationException) {
            UserBlockState.ACTIVE
        }
    }

    /**
     * first() takes only the current snapshot and ends the collection.
     */
    suspend fun getUserLastBlockState(): UserBlockState? = dataStore.data.map {
        val state = it[userBlockStateKey]
        try {
            state?.let { json.decodeFromString(UserBlockState.serializer(), state) }
        } catch (err: SerializationException) {
            null
        }
    }.first()


    /**
     * Overwrites the key inside one DataStore edit transaction, and the new value then reaches
     * stateFlow collectors.
     */
    suspend fun updateUserBlockingState(newState: UserBlockState) {
        dataStore.edit {
            it[userBlockStateKey] =
                json.encodeToString(UserBlockState.serializer(), newState)
        }
    }

}

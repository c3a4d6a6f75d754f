package repository

import app.model3.Id
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant

/**
 * The FCM token of this device: its registration with the backend, local storage and topics.
 */
interface FirebaseMessagingRepository {
    suspend fun sendRegistrationRequest(id: Id, clientId: String)

    suspend fun getStoredToken(): String?

    /** The device's current FCM token, before it is registered. */
    suspend fun getToken(): String?

    fun isTokenRegistrationRequired(): Flow<Boolean>

    suspend fun saveToken(token: String)

    suspend fun deleteToken()

    suspend fun subscribeToTopics(topics: Set<String>)

    suspend fun unregisterToken(token: String)

    suspend fun getPendingRegistration(): Instant?
}

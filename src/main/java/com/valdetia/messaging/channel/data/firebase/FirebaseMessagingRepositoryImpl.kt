/*
 * Registers this device's Firebase token with a remote API and keeps token, topic and
 * registration-date state in a local data source. sendRegistrationRequest posts the id and client
 * id to the remote API, then stores the current clock time as a registration date. The local store
 * holds two tokens: unregisterToken writes the current one, and saveToken writes the registered
 * one. isTokenRegistrationRequired compares these two tokens each time the token stream emits.
 * subscribeToTopics runs on ioDispatcher: it unsubscribes the stored topics, subscribes the new
 * ones and replaces the stored set.
 */
package com.valdetia.messaging.channel.data.firebase

import app.clock.getClock
import javax.inject.Inject
import app.logging2.DefaultPlugins
import app.logging2.Logger
import app.logging2.withTag
import app.model3.Id
import repository.FirebaseMessagingRepository
import com.google.firebase.messaging.FirebaseMessaging
import com.valdetia.messaging.channel.data.firebase.source.FcmRegistrationApi
import com.valdetia.messaging.channel.data.firebase.source.FirebaseClientLocalDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import messaging.dto.RegisterClientIdRequest
import provider.FirebaseMessagingProvider
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class FirebaseMessagingRepositoryImpl @Inject constructor(
    private val remoteDataSource: FcmRegistrationApi,
    private val localDataSource: FirebaseClientLocalDataSource,
    private val fcmInstance: FirebaseMessagingProvider<FirebaseMessaging>,
    private val ioDispatcher: CoroutineDispatcher,
) : FirebaseMessagingRepository {

    private val logger: Logger = DefaultPlugins.instance.withTag(
        "FirebaseMessagingRepositoryImpl"
    )

    /**
     * The time is recorded only after registerFcmToken returns, so a throwing remote call leaves
     * the stored date unchanged.
     */
    override suspend fun sendRegistrationRequest(id: Id, clientId: String) {
        val registerClientIdRequest =
            RegisterClientIdRequest(bikerId = id.value, clientId = clientId)
        remoteDataSource.registerFcmToken(registerClientIdRequest)
        val time = Clock.getClock().now()
        submitRegistrationTask(time)
    }

    override suspend fun getToken(): String? = localDataSource.getFirebaseToken()

    override suspend fun getStoredToken(): String? {
        return localDataSource.getRegisteredFirebaseToken()
    }

    // The emitted token itself is not compared; registration is required while both stored values differ.
    override fun isTokenRegistrationRequired(): Flow<Boolean> = localDataSource.getFirebaseTokenStream()
        .map { fcmToken:String? ->
            localDataSource.getFirebaseToken() != localDataSource.getRegisteredFirebaseToken()
        }


    override suspend fun saveToken(token: String) {
        localDataSource.saveRegisteredFirebaseToken(token)
    }

    override suspend fun deleteToken() {
        localDataSource.getFirebaseToken()
    }

    /**
     * Topics in both sets are unsubscribed and then subscribed again. For example, stored {a, b}
     * and new {b, c} give unsubscribes a, b, subscribes b, c, and a saved set of {b, c}.
     */
    override suspend fun subscribeToTopics(topics: Set<String>) {
        withContext(ioDispatcher) {
            // When no topics are stored (null), the unsubscribe pass is skipped; an empty new set
            // unsubscribes every stored topic and saves an empty set.
            localDataSource.getTopics()?.let { oldTopics ->
                oldTopics.forEach { topic ->
                    logger.debug(message = "old topic Unsubscribe: $topic")
                    // Firebase keeps the request and retries it itself; its outcome is logged once
                    // the task completes, without blocking the steps after this call.
                    try {
                        // Only UnsupportedOperationException is caught. Any other exception leaves
                        // withContext before saveTopics, so the stored set stays as it was.
                        fcmInstance.get().unsubscribeFromTopic(topic).addOnCompleteListener { task ->
                            logger.debug(message = "old topic Unsubscribe $topic succeeded: ${task.isSuccessful}")
                        }
                    } catch (e: UnsupportedOperationException) {
                        logger.error(throwable = e, message = "Error in subscribeToTopics")
                    }
                }
            }

            topics.forEach { topic ->
                logger.debug(message = "New topic Subscribe: $topic")
                try {
                    fcmInstance.get().subscribeToTopic(topic).addOnCompleteListener { task ->
                        logger.debug(message = "New topic Subscribe $topic succeeded: ${task.isSuccessful}")
                    }
                } catch (e: UnsupportedOperationException) {
                    logger.error(throwable = e, message = "error while subscribing to topic")
                }
            }

            // Replaces the stored set whole, before the topic requests have completed.
            localDataSource.saveTopics(topics)
            logger.debug(message = "Topics saved $topics")
        }
    }


    /**
     * The given value is stored as the current token, so isTokenRegistrationRequired yields true
     * until saveToken stores the same value as the registered token.
     */
    override suspend fun unregisterToken(token: String) {
        localDataSource.saveFirebaseToken(token)
    }

    override suspend fun getPendingRegistration(): Instant?{
         return  localDataSource.getLastFirebaseTokenRegistrationDate()
    }

    /**
     * It is called by sendRegistrationRequest and is not an interface override.
     */
    suspend fun submitRegistrationTask(time: Instant)  =
        localDataSource.updateFirebaseTokenRegistrationDate(time)
}

/*
 * Keeps this device's Firebase messaging token registered with the backend for the logged-in user,
 * and keeps topic subscriptions in line with the topics in the config data. initialSetup watches
 * the login state and the token in AppPreferences and registers whenever the stored token differs
 * from the last registered one. Topic work runs on the class's own Default-dispatcher scope, and
 * each topic is retried a fixed number of times. The stored set of subscribed topics in
 * AppPreferences is the state shared between setup, config updates, new tokens and unsubscribing.
 */
package com.valdetia.bikerapp.data.repository

import androidx.lifecycle.Observer
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.valdetia.bikerapp.common.extensions.await
import com.valdetia.bikerapp.common.extensions.setLiveDataValue
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.request.ConfigData
import com.valdetia.bikerapp.data.model.request.FcmRegisterRequest
import com.valdetia.bikerapp.data.model.request.FcmUnregisterRequest
import com.valdetia.bikerapp.data.network.api.ApiDispatcher
import org.koin.core.inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FcmRepositoryImpl : FcmRepository, CoroutineScope by CoroutineScope(Dispatchers.Default) {
    companion object {
        val TOPIC_ALL = ALL
        private const val ALL = "all"
        private const val ALL_DEBUG = "dev_$ALL"
        /**
         * A topic must match this pattern as a whole, or subscribeToTopic returns false without
         * any network call.
         */
        private const val TOPIC_PATTERN = "[a-zA-Z0-9-_.~%]+"
        /**
         * These are extra attempts after the first failure, so each topic gets at most four calls.
         */
        private const val TOPIC_RETRY_ATTEMPTS = 3
    }

    internal val prefs: AppPreferences by inject()
    private val apiDispatcher: ApiDispatcher by inject()
    private val topicRegex = Regex(TOPIC_PATTERN)

    private fun getFcmMsgInstance() = FirebaseMessaging.getInstance()

    /**
     * registeredFcmToken is set only after a register call returns, so the same token is not
     * registered twice.
     */
    internal fun needFcmRegistration(): Boolean =
        prefs.isLoggedIn.value == true
                && prefs.fcmToken.value != null
                && prefs.fcmToken.value != prefs.registeredFcmToken.value

    override val fcmToken: String? get() = prefs.fcmToken.value
    override val subscribedTopics: Set<String> get() = prefs.subscribedTopics ?: emptySet()

    override fun initialSetup() {
        // The same observer is attached to both values, so a change in either one re-runs the
        // check. It is never removed.
        val fcmRegistrationObserver = Observer<Any?> {
            if (needFcmRegistration()) {
                val scope = CoroutineScope(Dispatchers.Default)
                scope.launch {
                    val userId = prefs.userId.value
                    val fcmToken = prefs.fcmToken.value
                    if (userId != null && fcmToken != null) {
                        registerFcmToken(FcmRegisterRequest(userId, fcmToken))
                    }
                }
            }
        }
        prefs.isLoggedIn.observeForever(fcmRegistrationObserver)
        prefs.fcmToken.observeForever(fcmRegistrationObserver)

        //ensure we have a fcm token
        FirebaseInstanceId.getInstance().instanceId
            .addOnSuccessListener { result ->
                prefs.fcmToken.setLiveDataValue(result.token)
            }
    }

    override fun onConfigUpdate(config: ConfigData) {
        // The previous set is read before the launch, so the coroutine works on that snapshot.
        val prevTopics = prefs.subscribedTopics ?: emptySet()
        val newTopics = config.topics
        // The old topics are removed before the new ones are added. The saved set is the config's
        // full set, not only the topics that succeeded.
        launch {
            unsubscribeFromTopics(prevTopics)
            subscribeToTopics(newTopics)
            prefs.subscribedTopics = newTopics
        }
    }

    override fun onNewToken(fcmToken: String) {
        prefs.fcmToken.setLiveDataValue(fcmToken)
        launch {
            // TOPIC_ALL is not added to subscribedTopics, so unsubscribeAllTopics leaves it alone
            // unless the config also lists it.
            subscribeToTopic(TOPIC_ALL)
            prefs.configData.value?.topics?.let {
                // Only the config topics whose subscription succeeded are stored.
                prefs.subscribedTopics = subscribeToTopics(it)
            }
        }
    }

    override suspend fun registerFcmToken(registerRequest: FcmRegisterRequest): Resource<Unit, Error> =
        apiDispatcher.suspend {
            // If registerFcm throws, also is never reached, registeredFcmToken stays unchanged,
            // and needFcmRegistration stays true.
            this.bikerApi.registerFcm(registerRequest).data.also {
                prefs.registeredFcmToken.setLiveDataValue(registerRequest.token)
            }
        }

    /**
     * 1) Returns true only if the task was successfully run. False otherwise
     */
    internal suspend fun runTopicTask(
        retryAttempts: Int = 0,
        func: suspend () -> Unit
    ): Boolean {
        // With retryAttempts 3, failures at retries 0, 1 and 2 each try again, and the fourth
        // failure breaks, for four calls. The default of 0 gives one call.
        var retries = 0
        while (true) {
            try {
                func.invoke()
                return true
            } catch (e: Exception) {
                if (retries >= retryAttempts) break
                retries++
            }
        }
        return false
    }

    /**
     * 1) Subscribes to the given topic string
     * 2) Returns true if successful, false otherwise
     */
    internal suspend fun subscribeToTopic(topic: String): Boolean {
        //We don't even try the network call if it does not match regex
        if (!topic.matches(topicRegex)) return false
        return runTopicTask(TOPIC_RETRY_ATTEMPTS) {
            getFcmMsgInstance().subscribeToTopic(topic).await()
        }
    }


    override suspend fun subscribeToTopics(topics: Set<String>): Set<String> =
        if (topics.isEmpty()) {
            emptySet()
        } else {
            // Topics are handled one after another. For {"a", "b c"}, "b c" fails the regex, so
            // the result is {"a"}.
            topics.mapNotNull {
                if (subscribeToTopic(it)) it else null
            }.toSet()
        }

    override suspend fun unregisterFcmToken(unregisterRequest: FcmUnregisterRequest): Resource<Unit, Error> =
        apiDispatcher.suspend {
            this.bikerApi.unregisterFcm(unregisterRequest).data
        }

    override fun unsubscribeAllTopics() {
        launch {
            // Does nothing when no set is stored. The stored set is cleared even if some
            // unsubscribes failed.
            prefs.subscribedTopics?.run {
                unsubscribeFromTopics(this)
                prefs.subscribedTopics = null
            }
        }
    }

    /**
     * Unlike subscribeToTopic, this does no regex check before the network call.
     */
    internal suspend fun unsubscribeFromTopic(topic: String): Boolean =
        runTopicTask(TOPIC_RETRY_ATTEMPTS) {
            getFcmMsgInstance().unsubscribeFromTopic(topic).await()
        }

    override suspend fun unsubscribeFromTopics(topics: Set<String>): Set<String> =
        if (topics.isEmpty()) {
            emptySet()
        } else {
            topics.mapNotNull {
                if (unsubscribeFromTopic(it)) it else null
            }.toSet()
        }
}

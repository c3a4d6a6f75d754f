/*
 * Keeps this device's Firebase Cloud Messaging token registered with the server and its topic
 * subscriptions in step with config, storing the token, the last server-registered token and the
 * topic set in AppPreferences. initialFCMSetup watches login and token LiveData and registers the
 * token whenever they call for it. Topic work started by config updates, new tokens or
 * unsubscribeAllTopics runs in the class's own IO coroutine scope. Each Firebase topic call goes
 * through runTopicTask for retries.
 */
package com.dorridex.bikerapp.data.repository

import androidx.lifecycle.Observer
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import com.dorridex.bikerapp.common.extensions.emit
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.WebEngageWrapper
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.ConfigData
import com.dorridex.bikerapp.data.model.request.FcmRegisterRequest
import com.dorridex.bikerapp.data.model.request.FcmUnregisterRequest
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import com.dorridex.bikerapp.data.network.api.BikerApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class FcmRepositoryImpl(
    private val prefs: AppPreferences,
    private val webEngage: WebEngageWrapper,
    private val apiDispatcher: ApiDispatcher,
    private val bikerApi: BikerApi
) : FcmRepository, CoroutineScope by CoroutineScope(Dispatchers.IO) {

    companion object {
        private const val ALL_DEBUG = "dev_all"
        private const val ALL = "all"
        private const val TOPIC_RETRY_ATTEMPTS = 3
        val TOPIC_ALL = ALL
        /**
         * Topic names must be made up entirely of these characters; subscribeToTopic rejects
         * others without calling Firebase.
         */
        private const val TOPIC_PATTERN = "[a-zA-Z0-9-_.~%]+"
    }

    private val topicRegex = TOPIC_PATTERN.toRegex()

    /**
     * True only when logged in, a token exists and it differs from the server-registered one.
     * After a successful register the two match, so this turns false.
     */
    private fun needFcmRegistration() =
        prefs.isLoggedInLiveData.value == true &&
                prefs.fcmToken.value != null &&
                prefs.fcmToken.value != prefs.registeredFcmTokenOnServer.value

    /**
     * Runs [func] once plus up to [retryAttempts] retries; returns true as soon as one run succeeds.
     */
    @Suppress("TooGenericExceptionCaught", "UnsafeOptInUsageError")
    private suspend fun runTopicTask(retryAttempts: Int = 0, func: suspend () -> Unit): Boolean {
        // With TOPIC_RETRY_ATTEMPTS of 3, func runs at most 4 times. Exceptions are swallowed, and
        // false means every run failed.
        repeat(retryAttempts + 1) {
            try {
                func()
                return true
            } catch (exc: Exception) {
                // try again until the attempts are used up
            }
        }
        return false
    }

    private suspend fun subscribeToTopic(topic: String) =
        topic.matches(topicRegex) && runTopicTask(TOPIC_RETRY_ATTEMPTS) {
            getFcmMsgInstance().subscribeToTopic(topic).await()
        }

    override fun initialFCMSetup() {
        // The same observer is added to both LiveData, so a change in either re-checks the
        // condition; the emitted value is ignored.
        val observer = Observer<Any?> {
            if (needFcmRegistration()) {
                CoroutineScope(Dispatchers.IO).launch {
                    val userId = prefs.bikerId.value
                    val token = prefs.fcmToken.value
                    if (userId != null && token != null) {
                        registerFcmToken(FcmRegisterRequest(userId, token))
                        webEngage.register(token)
                    }
                }
            }
        }
        prefs.isLoggedInLiveData.observeForever(observer)
        prefs.fcmToken.observeForever(observer)
        // The token arrives asynchronously; emitting it fires the observer above.
        getFcmMsgInstance().token.addOnSuccessListener {
            try {
                prefs.fcmToken.emit(it)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onConfigUpdate(config: ConfigData) {
        // The old set is read before launching. Every old topic is unsubscribed before new ones
        // subscribe, so a topic present in both ends up subscribed. The whole new set is stored
        // even if some subscribes failed.
        val oldTopics = prefs.topics.orEmpty()
        val newTopics = config.topics
        launch {
            unsubscribeFromTopics(oldTopics)
            subscribeToTopics(newTopics)
            prefs.topics = newTopics
        }
    }

    override fun onNewToken(fcmToken: String?) {
        prefs.fcmToken.emit(fcmToken)
        launch {
            // The "all" topic is not added to prefs.topics, so unsubscribeAllTopics does not
            // remove it unless config lists it.
            subscribeToTopic(TOPIC_ALL)
            val config = prefs.config.value as ConfigData?
            config?.topics
                ?.let { topics -> subscribeToTopics(topics).also { prefs.topics = it } }
        }
    }

    override suspend fun registerFcmToken(registerRequest: FcmRegisterRequest): Resource<ResponseBody, Error> {
        val response = apiDispatcher.suspend({ bikerApi.registerFcm(registerRequest) })
        // The token is recorded only on Success, so a failed call leaves needFcmRegistration true
        // for the next trigger.
        if (response is Resource.Success) {
            prefs.registeredFcmTokenOnServer.emit(registerRequest.token)
        }
        return response
    }

    override suspend fun subscribeToTopics(topics: Set<String>) =
        if (topics.isEmpty())
            setOf()
        else topics.filter { subscribeToTopic(it) }.toSet()

    override suspend fun unsubscribeFromTopics(topics: Set<String>) =
        if (topics.isEmpty())
            setOf()
        else topics.filter { unsubscribeFromTopic(it) }.toSet()

    private fun getFcmMsgInstance() = FirebaseMessaging.getInstance()
    private suspend fun unsubscribeFromTopic(topic: String): Boolean =
        runTopicTask(TOPIC_RETRY_ATTEMPTS) {
            getFcmMsgInstance()
                .unsubscribeFromTopic(topic)
                .await()
        }

    override val fcmToken: String? get() = prefs.fcmToken.value

    override val subscribedTopics: Set<String> get() = prefs.topics.orEmpty()

    override suspend fun unregisterFcmToken(unregisterRequest: FcmUnregisterRequest): Resource<Unit, Error> {
        return apiDispatcher.suspend({
            bikerApi.unregisterFcm(unregisterRequest).data
        })
    }

    override fun unsubscribeAllTopics() {
        launch {
            // With nothing stored this does nothing. Otherwise the stored set is cleared even if
            // some unsubscribes failed.
            val topics = prefs.topics ?: return@launch
            unsubscribeFromTopics(topics)
            prefs.topics = null
        }
    }
}

/*
 * Keeps one MQTT client connected to the EMQX broker while the app config and the biker's state
 * allow it, and passes each incoming message to the notification controller. initialize observes
 * connectLiveData, and each value starts connectClient (tear down, build a new client, connect) or
 * disconnectClient. The client calls back into this class to authenticate, to report lifecycle
 * events and to deliver messages. Topics are subscribed only after the client reports a connect
 * success event. Every step reads the last EMQX config held by emqxConfigLiveData, so none of them
 * acts until a config has been emitted.
 */
package com.dorridex.bikerapp.services.controllers.courier

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import mqttauth.Authenticator
import mqttclient.MqttClient
import mqttclientoptions.ExperimentConfig
import mqttclientoptions.RetryConfig
import mqttping.PingSender
import com.github.musichin.reactivelivedata.combineLatestWith
import com.github.musichin.reactivelivedata.filterNotNull
import com.obvaria.courier.QoS
import com.obvaria.mqtt.client.model.ConnectionState
import com.obvaria.workmanager.pingsender.PingSenderConfig
import com.obvaria.workmanager.pingsender.PingSenderFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorridex.bikerapp.common.enums.NotificationSource
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.reportReceivePushFromChannels
import com.dorridex.bikerapp.data.model.response.EmqxConfigData
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.dorridex.bikerapp.data.repository.ConfigRepository
import com.dorridex.bikerapp.services.controllers.BaseController
import com.dorridex.bikerapp.services.controllers.NotificationController
import mqttclientconfig.MqttClientConfig
import mqttfactory.MqttClientFactory
import mqttmessage.MqttMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import mqttchunk.MqttChunkConfig
import mqttpayload.MqttMessagePayload
import mqttevent.MqttEvent
import mqttevent.MqttEventListener
import mqttauthfailure.AuthFailureListener
import mqttretry.ConnectionRetryPolicy
import mqttsubscription.SubscriptionRetryPolicy
import mqtttimeout.ConnectionTimeOutPolicy
import mqttconnection.KeepAliveOptions
import mqttconnection.MqttConfig
import mqttconnection.MqttConnectOptions
import mqttconnection.ServerUri
import mqttlistener.MqttMessageListener

/**
 * Acts as its own authenticator, auth-failure listener, event listener and message listener, so
 * one instance serves every client callback. Properties initialise in declaration order, and
 * connectLiveData (last) reads emqxConfigLiveData and configFeatureLiveData, so those must stay
 * declared above it.
 */
internal class MQTTControllerGoJekClient(
    private val notificationController: NotificationController,
    private val context: Context,
    private val configRepository: ConfigRepository,
    private val bikerRepository: BikerRepository,
    private val prefs: AppPreferences,
    private val eventManager: EventManager
) : BaseController(), CoroutineScope, Authenticator, AuthFailureListener,
    MqttEventListener, MqttMessageListener {

    /**
     * Replaced on each connectClient; disconnectClient does not null it, so after a disconnect it
     * still refers to the old client.
     */
    private var mqttClient: MqttClient? = null
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * connectLiveData combines this feature data as a source, so a change to gojekClient alone
     * re-evaluates whether to connect.
     */
    private val configFeatureLiveData = prefs.config.map { it?.features }

    /**
     * distinctUntilChanged compares configs by equals, so re-emitting an identical config does not
     * reach connectLiveData.
     */
    private val emqxConfigLiveData =
        configFeatureLiveData.map { it?.emqxConfig }
            .filterNotNull().distinctUntilChanged()

    /**
     * Returns the last config this LiveData emitted, or null if none has arrived; every connect,
     * subscribe and authenticate step returns early or fails on null.
     */
    private fun getEmqxConfig(): EmqxConfigData? {
        return emqxConfigLiveData.value
    }

    /**
     * Does nothing and returns null when no config is held. Otherwise each call discards the
     * current client and builds a new one, so a changed config always gets a fresh client.
     */
    private fun connectClient() = getEmqxConfig()?.let { emqxConfig ->
        logDebug("request connect")

        // Runs first so the previous client unsubscribes and disconnects before mqttClient is
        // overwritten.
        disconnectClient()

        // Create the client config
        val clientConfig = createClientConfig(emqxConfig)

        // Creates a mqtt client based on the config
        mqttClient = MqttClientFactory.create(context, clientConfig)

        // Start connection call
        startConnection()
    }

    /**
     * Exceptions from unsubscribe or disconnect are caught and logged, so a teardown failure never
     * stops connectClient from building the new client.
     */
    private fun disconnectClient() {
        logDebug("disconnect")

        try {
            resetDelayIndex()

            getEmqxConfig()?.let { config ->
                val topics = config.topics
                if (topics.isNotEmpty()) {
                    // The first topic is passed both as the leading argument and inside the spread
                    // array; the isNotEmpty check keeps topics[0] from throwing on an empty list.
                    mqttClient?.unsubscribe(topics[0], *topics.toTypedArray())
                }
            }

            mqttClient?.disconnect(true)
        } catch (e: Exception) {
            e.printStackTrace()
            logDebug("disconnectException ${e.message}")
        }
    }

    /**
     * Reads the config again rather than taking it from connectClient, and returns null when none
     * is held.
     */
    private fun startConnection() = getEmqxConfig()?.let { emqxConfig ->
        logDebug("doClientConnection")

        try {
            // isRunning is true while connecting as well as connected, so a client already
            // mid-connect is not asked to connect twice.
            if (!isRunning()) {
                mqttClient?.connect(buildConnectOptions(emqxConfig))
            }
            // Added whether or not connect was called, so the message listener is registered on
            // the current client in both cases.
            mqttClient?.addGlobalMessageListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
            logDebug("doClientConnectionException ${e.message}")
        }
    }

    /**
     * Used both for the first connect and in authenticate, so every attempt carries the current
     * config's credentials. The device UUID is the client id, and with cleanSession false the
     * broker can keep the session between connects under that id. A config with null
     * keepAliveInSeconds gets 20 seconds.
     */
    private fun buildConnectOptions(mqttConfig: EmqxConfigData): MqttConnectOptions {
        return MqttConnectOptions.ConnectOptionsBuilder()
            .serverUris(listOf(buildServerUri(mqttConfig)))
            .clientId(prefs.deviceUuid)
            .userName(mqttConfig.username ?: "")
            .password(mqttConfig.password ?: "")
            .cleanSession(false)
            .keepAlive(KeepAliveOptions(mqttConfig.keepAliveInSeconds ?: 20))
            .build()
    }

    override fun isRunning() = isClientConnected()

    /**
     * Subscription and unsubscription retry policies come from the same builder but are separate
     * instances. keepAliveIntervalInSeconds is taken from timeoutInSeconds, with 0 when it is
     * null. The ping sender and experiment config are lazy, so the first call here creates them.
     */
    private fun createClientConfig(mqttConfig: EmqxConfigData): MqttClientConfig {
        val connectionRetryPolicy: ConnectionRetryPolicy =
            connectionRetryPolicy(mqttConfig)
        val connectionTimeOutPolicy: ConnectionTimeOutPolicy =
            connectionTimeOutPolicy(mqttConfig)
        val subscriptionRetryPolicy: SubscriptionRetryPolicy =
            connectionSubscriptionRetryPolicy(mqttConfig)
        val unSubscriptionRetryPolicy: SubscriptionRetryPolicy =
            connectionSubscriptionRetryPolicy(mqttConfig)
        val keepAliveIntervalInSeconds = mqttConfig.timeoutInSeconds ?: 0

        return MqttClientConfig(
            connectionRetryPolicy = connectionRetryPolicy,
            connectionTimeOutPolicy = connectionTimeOutPolicy,
            subscriptionRetryPolicy = subscriptionRetryPolicy,
            unSubscriptionRetryPolicy = unSubscriptionRetryPolicy,
            keepAliveIntervalInSeconds = keepAliveIntervalInSeconds,
            pingSender = pingSender,
            authenticator = this,
            authFailureListener = this,
            mqttEventListener = this,
            offlineMessageResendPolicy = RetryConfig.Options(100, false),
            interceptors = emptyList(),
            experimentConfig = experimentConfigs
        )
    }

    /**
     * Splits the broker URL with android.net.Uri. For a URL with scheme wss, host h and port 8084
     * the result is ServerUri(h, 8084, "wss"). With no port, Uri.port gives -1; with no scheme,
     * "ws" is used; with a null URL both host and scheme fall back.
     */
    private fun buildServerUri(mqttConfig: EmqxConfigData): ServerUri {
        val uri = Uri.parse(mqttConfig.brokerUrl ?: "")
        return ServerUri(uri.host ?: "", uri.port, uri.scheme ?: "ws")
    }

    private fun logDebug(message: String) = Log.d("MQTTController_COURIER", message)

    private fun resetDelayIndex() {
        setDelayIndex(0)
    }

    /**
     * Called only from onEvent on MqttConnectSuccessEvent, so topics are subscribed once the
     * broker has accepted the connection.
     */
    private fun onConnectComplete() {
        try {
            logDebug("connectComplete")

            getEmqxConfig()?.let { config ->
                val topics = config.topics
                // Every topic is paired with QoS ONE.
                val qos = topics?.map { Pair(it, QoS.ONE) }
                qos?.let {
                    // The first topic goes in both as the leading pair and again in the spread
                    // array. With an empty topic list, topics[0] throws; the catch below logs it
                    // and nothing is subscribed.
                    mqttClient?.subscribe(
                        Pair(topics[0], QoS.ONE),
                        *qos.toTypedArray()
                    )
                    // Runs only when subscribe returns normally; a throwing subscribe skips it and
                    // is caught below.
                    resetDelayIndex()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logDebug("connectCompleteException ${e.message}")
        }
    }

    /**
     * The incoming options are ignored and rebuilt from the current config, so credentials changed
     * in the config apply on reconnect. If no config is held, the !! throws a NullPointerException
     * inside the client's callback.
     */
    override fun authenticate(
        connectOptions: MqttConnectOptions,
        authenticate: Boolean
    ): MqttConnectOptions {
        logDebug("authenticate")
        return getEmqxConfig()?.let { config ->
            buildConnectOptions(config)
        }!!
    }

    override fun handleAuthFailure() {
        logDebug("handleAuthFailure")
    }

    /**
     * Only MqttConnectSuccessEvent changes state, by subscribing; all the other branches just name
     * the event for the log. message is set only for the failure events that carry an exception.
     */
    override fun onEvent(mqttEvent: MqttEvent) {
        logDebug("onEvent ${mqttEvent.javaClass.simpleName}")

        var message: String? = null
        var eventName = ""

        when (mqttEvent) {
            is MqttEvent.MqttConnectAttemptEvent -> {
                eventName = "MqttConnectAttemptEvent"
            }
            is MqttEvent.MqttConnectDiscardedEvent -> {
                eventName = "MqttConnectDiscardedEvent"
            }
            is MqttEvent.MqttConnectSuccessEvent -> {
                onConnectComplete()
                eventName = "MqttConnectSuccessEvent"
            }
            is MqttEvent.MqttConnectFailureEvent -> {
                message = mqttEvent.exception.message
                eventName = "MqttConnectFailureEvent"
            }
            is MqttEvent.MqttConnectionLostEvent -> {
                eventName = "MqttConnectionLostEvent"
            }
            is MqttEvent.SocketConnectAttemptEvent -> {
                eventName = "SocketConnectAttemptEvent"
            }
            is MqttEvent.SocketConnectSuccessEvent -> {
                eventName = "SocketConnectSuccessEvent"
            }
            is MqttEvent.SocketConnectFailureEvent -> {
                message = mqttEvent.exception.message
                eventName = "SocketConnectFailureEvent"
            }
            is MqttEvent.SSLSocketAttemptEvent -> {
                eventName = "SSLSocketAttemptEvent"
            }
            is MqttEvent.SSLSocketSuccessEvent -> {
                eventName = "SSLSocketSuccessEvent"
            }
            is MqttEvent.SSLSocketFailureEvent -> {
                message = mqttEvent.exception.message
                eventName = "SSLSocketFailureEvent"
            }
            is MqttEvent.SSLHandshakeSuccessEvent -> {
                eventName = "SSLHandshakeSuccessEvent"
            }
            is MqttEvent.ConnectPacketSendEvent -> {
                eventName = "ConnectPacketSendEvent"
            }
            is MqttEvent.MqttSubscribeAttemptEvent -> {
                eventName = "MqttSubscribeAttemptEvent"
            }
            is MqttEvent.MqttSubscribeSuccessEvent -> {
                eventName = "MqttSubscribeSuccessEvent"
            }
            is MqttEvent.MqttSubscribeFailureEvent -> {
                message = mqttEvent.exception.message
                eventName = "MqttSubscribeFailureEvent"
            }
            is MqttEvent.MqttUnsubscribeAttemptEvent -> {
                eventName = "MqttUnsubscribeAttemptEvent"
            }
            is MqttEvent.MqttUnsubscribeSuccessEvent -> {
                eventName = "MqttUnsubscribeSuccessEvent"
            }
            is MqttEvent.MqttUnsubscribeFailureEvent -> {
                message = mqttEvent.exception.message
                eventName = "MqttUnsubscribeFailureEvent"
            }
            is MqttEvent.MqttMessageReceiveEvent -> {
                eventName = "MqttMessageReceiveEvent"
            }
            is MqttEvent.MqttMessageReceiveErrorEvent -> {
                eventName = "MqttMessageReceiveErrorEvent"
            }
            is MqttEvent.MqttMessageSendEvent -> {
                eventName = "MqttMessageSendEvent"
            }
            is MqttEvent.MqttMessageSendSuccessEvent -> {
                eventName = "MqttMessageSendSuccessEvent"
            }
            is MqttEvent.MqttMessageSendFailureEvent -> {
                message = mqttEvent.exception.message
                eventName = "MqttMessageSendFailureEvent"
            }
            is MqttEvent.MqttPingInitiatedEvent -> {
                eventName = "MqttPingInitiatedEvent"
            }
            is MqttEvent.MqttPingScheduledEvent -> {
                eventName = "MqttPingScheduledEvent"
            }
            is MqttEvent.MqttPingCancelledEvent -> {
                eventName = "MqttPingCancelledEvent"
            }
            is MqttEvent.MqttPingSuccessEvent -> {
                eventName = "MqttPingSuccessEvent"
            }
            is MqttEvent.MqttPingFailureEvent -> {
                message = mqttEvent.exception.message
                eventName = "MqttPingFailureEvent"
            }
            is MqttEvent.MqttPingExceptionEvent -> {
                eventName = "MqttPingExceptionEvent"
            }
            is MqttEvent.BackgroundAlarmPingLimitReached -> {
                eventName = "BackgroundAlarmPingLimitReached"
            }
            is MqttEvent.OptimalKeepAliveFoundEvent -> {
                eventName = "OptimalKeepAliveFoundEvent"
            }
            is MqttEvent.MqttReconnectEvent -> {
                eventName = "MqttReconnectEvent"
            }
            is MqttEvent.MqttDisconnectEvent -> {
                eventName = "MqttDisconnectEvent"
            }
        is MqttEvent.MqttDisconnectStartEvent -> {
            eventName = "MqttDisconnectStartEvent"
        }
        is MqttEvent.MqttDisconnectCompleteEvent -> {
            eventName = "MqttDisconnectCompleteEvent"
        }
            is MqttEvent.OfflineMessageDiscardedEvent -> {
                eventName = "OfflineMessageDiscardedEvent"
            }
            is MqttEvent.InboundInactivityEvent -> {
                eventName = "InboundInactivityEvent"
            }
            is MqttEvent.HandlerThreadNotAliveEvent -> {
                eventName = "HandlerThreadNotAliveEvent"
            }
            is MqttEvent.AuthenticatorAttemptEvent -> {
                eventName = "AuthenticatorAttemptEvent"
            }
            is MqttEvent.AuthenticatorSuccessEvent -> {
                eventName = "AuthenticatorSuccessEvent"
            }
            is MqttEvent.AuthenticatorErrorEvent -> {
                eventName = "AuthenticatorErrorEvent"
            }
            else -> {}
        }
        // Event types outside the listed branches leave eventName blank and are logged only by the
        // simpleName line above.
        if (eventName.isNotBlank()) logDebug("eventName : $eventName ** message : $message")
    }

    /**
     * The push receipt is reported before parsing, so it is counted even when the payload is later
     * dropped.
     */
    override fun onMessageReceived(mqttMessage: MqttMessage) {
        logDebug("messageArrived")

        val source = NotificationSource.EMQX_COURIER
        eventManager.reportReceivePushFromChannels(source)
        try {
            // Only byte payloads are handled; any other payload type and a null byte array are
            // ignored without a log.
            when (val message = mqttMessage.message) {
                is MqttMessagePayload.BytesPayload -> {
                    val value = message.value
                    if (value != null) {
                        // Kotlin's String(ByteArray) decodes as UTF-8. The JSON must be a flat
                        // object, for example {"type":"order"} gives a map with one entry.
                        // Malformed JSON or nested objects make Gson throw; the catch drops that
                        // message and the controller is not called.
                        val notificationText = String(value)
                        val type = object : TypeToken<Map<String, String>>() {}.type
                        val data: Map<String, String> = Gson().fromJson(notificationText, type)
                        notificationController.onMessageReceived(source, data)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the Main dispatcher, so coroutines launched in this scope run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Reports false until an EMQX config with enable set to true has been emitted.
     */
    override fun isEnabled(): Boolean {
        return getEmqxConfig()?.enable ?: false
    }

    /**
     * observeForever keeps this observer for the life of the instance and is never removed here.
     * Because connectLiveData is distinct, connect and disconnect run only when the combined flag
     * changes, not on every source update.
     */
    override fun initialize() {
        connectLiveData.observeForever { shouldConnect: Boolean? ->
            if (shouldConnect == true) {
                connectClient()
            } else {
                disconnectClient()
            }
        }
    }


    /**
     * CONNECTING counts as connected so that startConnection does not restart a connection already
     * in progress. With no client, the result is false.
     */
    private fun isClientConnected(): Boolean {
        var isConnected = false
        mqttClient?.let {
            when (it.currentState) {
                ConnectionState.INITIALISED -> {
                    isConnected = false
                }
                ConnectionState.CONNECTING -> {
                    isConnected = true
                }
                ConnectionState.CONNECTED -> {
                    isConnected = true
                }
                ConnectionState.DISCONNECTING -> {
                    isConnected = false
                }
                ConnectionState.DISCONNECTED -> {
                    isConnected = false
                }
            }
        }
        return isConnected
    }

    companion object

    /**
     * Created on first use in createClientConfig and then shared by every later client this
     * instance builds.
     */
    private val pingSender: PingSender by lazy {
        PingSenderFactory.createMqttPingSender(context, PingSenderConfig())
    }

    private val mqttChunkConfig by lazy { MqttChunkConfig() }

    /**
     * Experiment configs that use the adaptive MQTT ping sender.
     */

    private val experimentConfigs: ExperimentConfig by lazy {
        ExperimentConfig(
            mqttConfig = MqttConfig(
                1,
                9,
                2,
                10,
                pingSender = PingSenderFactory.createAdaptiveMqttPingSender(
                    context,
                    PingSenderConfig()
                )
            )
        )
    }

    // Connect only while the biker is online and both the EMQX config and the Gojek client are enabled.
    private val connectLiveData: LiveData<Boolean> = emqxConfigLiveData.combineLatestWith(
        bikerRepository.isBikerOnlineAndLoggedInLiveData()
    ) { config, isBikerOnline ->
        (isBikerOnline
                && config.enable == true)
    }.combineLatestWith(configFeatureLiveData) { isConfigOnline, features ->
        (isConfigOnline && features?.gojekClient?.enable == true)
    }.distinctUntilChanged()

}

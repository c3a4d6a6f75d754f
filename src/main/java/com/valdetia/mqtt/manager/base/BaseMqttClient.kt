package com.valdetia.mqtt.manager.base

import android.content.Context
import manager.ClientSubscribeController
import manager.ConnectionCallback
import manager.ConnectionManager
import manager.MqttConfigProvider
import manager.TimeoutPolicy
import org.eclipse.paho.client.mqttv3.TimerPingSender
import kotlinx.serialization.json.Json
import logging.AppLogger
import com.valdetia.common.domain.util.ServiceInitializationResult
import com.valdetia.config.domain.usecase.ObserveRemoteConfigUseCase
import com.obvaria.courier.Courier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfig
import retry.RetryPolicy
import app.mqtt.shared.CourierHolder

/**
 * BaseMqttClient serves as the abstract base class for MQTT client implementations.
 *
 * It centralizes shared functionality such as MQTT connection management, topic subscriptions,
 * and remote configuration observation.
 *
 * By inheriting from this class, each concrete MQTT client only needs to focus on defining
 * client-specific logic (e.g., handling when a new configuration, subscriptions, or connection state is received).
 *
 * @property scope The [CoroutineScope] used for managing coroutines and tasks.
 * @property context The [Context] of the application, used for resources and services.
 * @property connectionManager The [MqttConnectionManager] responsible for handling MQTT connections.
 * @property getRemoteConfigStreamUseCase Use case to observe remote configuration changes.
 * @property json JSON serializer/deserializer used for encoding and decoding data.
 * @property retryPolicy Retry policy for failed operations.
 * @property timeoutPolicy Timeout policy for operations.
 * @property notifier Holds the [Courier] built for the current connection.
 */
abstract class BaseMqttClient(
    val scope: CoroutineScope,
    val context: Context,
    private val getRemoteConfigStreamUseCase: ObserveRemoteConfigUseCase,
    val json: Json,
    val retryPolicy: RetryPolicy,
    val timeoutPolicy: TimeoutPolicy,
) : ClientSubscribeController, ConnectionCallback {
    var configurationJob: Job? = null
    val connectionManager: ConnectionManager = MqttConnectionManagerImpl
    var clientId: String? = null
    var serviceInitResult = ServiceInitializationResult.SKIPPED
    val notifier = CourierHolder()
    private val connectionCallback =
        object : ConnectionCallback {
            override fun onConnected() {
                this@BaseMqttClient.onConnected()
            }

            override fun onDisconnected() {
                this@BaseMqttClient.onDisconnected()
            }
        }

    /** A (re)connected client subscribes its topics. */
    override fun onConnected() {
        subscribe()
    }

    override fun onDisconnected() {
        AppLogger.log("DEBUG_MQTT_LOGGER", message = "Client $clientId disconnected")
    }

    abstract fun createConfigProvider(): MqttConfigProvider

    /** The part of [remoteConfig] that configures this client. */
    abstract fun onConfigurationChanged(remoteConfig: RemoteConfig): Any

    abstract suspend fun onRemoteConfigChanged(remoteConfig: RemoteConfig)

    /** Retrieves topic configurations from the client config by key. */
    fun getTopicConfig(topicKey: String): List<Any>? {
        // Null is returned while disconnected, as well as when the key is absent.
        val isConnected = MqttConnectionManagerImpl.isConnected(clientId)
        if (!isConnected) {
            return null
        }
        val model = getConnectorModel().clientConfig
        return model.topics[topicKey] as List<Any>?
    }

    fun getConnectorModel(): MqttConnectorModel =
        connectionManager.getConnection(getClientIdOrEmpty())
            ?: throw error("The MQTT Connector Model is Null!")

    fun getClientIdOrEmpty(): String {
        return clientId ?: ""
    }

    suspend fun initializeServices() {
        // Reset to SKIPPED first, so that an early return with no client config leaves the client
        // unready and connectIfReady does nothing.
        serviceInitResult = ServiceInitializationResult.SKIPPED
        val configProvider = createConfigProvider()
        val conn =
            configProvider.clientConfig()
                ?: return
        // The primary endpoint becomes clientId, the key used for every later lookup, connect and
        // unregister call.
        clientId = conn.getPrimaryEndpoint()

        connectionManager.registerConnection(
            context,
            conn,
            retryPolicy,
            timeoutPolicy,
            TimerPingSender(),
            connectionCallback,
            InterceptorProvider().getInterceptors(context),
        )

        val result = buildConnectionParams()
        // The Courier is replaced only while the connection already reports connected; otherwise
        // the holder keeps its previous value.
        if (result != null) {
            notifier.setCourier(result)
        }
        // Calls onConnected directly when the client is already connected, so subclasses also get
        // the event from this path.
        if (getConnectorModel().client.isConnected) onConnected()

        // READY is set only after registration finishes, and connectIfReady checks for exactly
        // this value.
        serviceInitResult = ServiceInitializationResult.READY
    }

    fun buildConnectionParams(): Courier? {
        val isConnected = MqttConnectionManagerImpl.isConnected(clientId)
        if (!isConnected) {
            return null
        }
        val client = getConnectorModel().client
        return ClientWrapperFactory.createClientWrapper(json, client)
    }

    suspend fun reset() {
        // Order matters: release unregisters the callback and drops to SKIPPED, re-initialization
        // may restore READY, and only then is a connect attempted.
        releaseConnection()
        initializeServices()
        connectIfReady()
    }

    fun start(serviceScope: CoroutineScope) {
        serviceScope.launch {
            // The connect attempt comes before observation starts; the observer itself runs in
            // scope, not serviceScope.
            connectIfReady()
            startConfigurationObservation()
        }
    }

    private suspend fun startConfigurationObservation() {
        // Waits for the previous observer to finish, so two collectors never run at once.
        configurationJob?.cancelAndJoin()
        configurationJob = scope.launch {
            getRemoteConfigStreamUseCase
                .observe()
                .filterNotNull()
                .distinctUntilChanged()
                .filter { it.trackingConfig.isBikerOnline == true }
                .onEach { onConfigurationChanged(it) }
                .collect { onRemoteConfigChanged(it) }
        }
    }

    private suspend fun connectIfReady() {
        if (serviceInitResult != ServiceInitializationResult.READY) {
            return
        }
        connectionManager.connectClient(clientId)
    }

    fun stop() {
        // Cancels without waiting, unlike startConfigurationObservation.
        configurationJob?.cancel()
        configurationJob = null
        releaseConnection()
    }

    fun releaseConnection() {
        // Must pass the same callback instance that was given at registration.
        connectionManager.unregisterConnection(getClientIdOrEmpty(), connectionCallback)
        serviceInitResult = ServiceInitializationResult.SKIPPED
    }
}

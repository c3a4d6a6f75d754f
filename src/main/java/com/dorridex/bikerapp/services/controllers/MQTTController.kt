/*
 * Keeps one MQTT client connected to the broker named in the EMQX section of the remote config,
 * but only while the derived connect signal is true, and tears the client down when it turns
 * false. The init block builds that signal from the config and biker state, and initialize reacts
 * to it by calling openConnection or disconnect. Each connect attempt reports back to onSuccess or
 * onFailure, and a failure schedules a delayed retry on the Main-dispatcher scope. connectComplete
 * subscribes to the configured topics. Incoming payloads are parsed as JSON string maps and passed
 * to the notification controller.
 */
package com.dorridex.bikerapp.services.controllers

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttMessage
import com.github.musichin.reactivelivedata.combineLatestWith
import com.github.musichin.reactivelivedata.filterNotNull
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorridex.bikerapp.common.enums.NotificationSource
import com.dorridex.bikerapp.common.extensions.NetworkUtils
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.reportReceivePushFromChannels
import com.dorridex.bikerapp.data.model.response.ConfigFeatureData
import com.dorridex.bikerapp.data.model.response.EmqxConfigData
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.dorridex.bikerapp.data.repository.ConfigRepository
import org.eclipse.paho.android.service.MqttAndroidClient
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MQTTController(
    private val notificationController: NotificationController,
    private val context: Application,
    configRepository: ConfigRepository,
    bikerRepository: BikerRepository,
    private val prefs: AppPreferences,
    private val eventManager: EventManager
) : BaseController(), IMqttActionListener, MqttCallbackExtended, CoroutineScope {

    /**
     * Retry jobs launched from this scope run on the main thread.
     */
    override val coroutineContext: CoroutineContext = CoroutineScope(Dispatchers.Main).coroutineContext

    private val featuresLiveData: LiveData<ConfigFeatureData?>
    private val emqxConfigLiveData: LiveData<EmqxConfigData>
    private val shouldConnectLiveData: LiveData<Boolean>

    init {
        featuresLiveData = configRepository.configLiveData.map { it?.features }
        val emqxConfigData = featuresLiveData.map { it?.emqxConfig }
        // Null configs are dropped, so currentEmqxConfig keeps the last non-null value. An equal
        // config emitted again does not re-trigger the connect signal.
        emqxConfigLiveData = emqxConfigData.filterNotNull().distinctUntilChanged()
        // Connects only while the biker is online and logged in, EMQX is enabled, and gojekClient
        // is absent or disabled. The features are combined as a source, so a change to
        // gojekClient alone re-evaluates whether to connect.
        shouldConnectLiveData = emqxConfigLiveData
            .combineLatestWith(bikerRepository.isBikerOnlineAndLoggedInLiveData()) { config, isActive ->
                isActive && config.enable == true
            }.combineLatestWith(featuresLiveData) { isConfigOnline, features ->
                isConfigOnline && features?.gojekClient?.enable != true
            }.distinctUntilChanged()
    }

    private var mqttClient: MqttAndroidClient? = null

    private var retryCount = 0
    var retryJob: Job? = null

    override fun initialize() {
        // Each call adds another permanent observer, so this is meant to run once.
        shouldConnectLiveData.observeForever { shouldConnect ->
            if (shouldConnect == true) {
                openConnection()
            } else {
                disconnect()
            }
        }
    }

    /**
     * Reports false until a config has arrived.
     */
    override fun isEnabled(): Boolean = currentEmqxConfig()?.enable ?: false

    override fun isRunning(): Boolean = mqttClient?.isConnected ?: false

    /**
     * Does nothing and returns null if no config has arrived yet. The old client is torn down
     * first so that it is released before the field is replaced. The client id comes from prefs,
     * so it stays the same across reconnects.
     */
    private fun openConnection() = currentEmqxConfig()?.let { config ->
        logDebug("request connect")
        disconnect()
        mqttClient = MqttAndroidClient(context, config.brokerUrl, prefs.clientMQTTUuid)
            .apply { setCallback(this@MQTTController) }
        connectClient()
    }

    private fun disconnect() {
        logDebug("disconnect")
        // All steps share one try, so an exception in unregisterResources skips disconnect and
        // close.
        try {
            cancelRetry()
            mqttClient?.unregisterResources()
            mqttClient?.disconnect()
            mqttClient?.close()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            logDebug("disconnectException ${e.message}")
        }
    }

    /**
     * Connect to MQTT Service
     */
    internal fun connectClient() {
        currentEmqxConfig()?.let { config ->
            logDebug("doClientConnection")
            try {
                // Only a created client that is not connected yet may connect
                if (mqttClient?.isConnected != false) {
                    throw Exception("Already Connected")
                }

                // Passing this as the action listener routes the result of the attempt to
                // onSuccess or onFailure.
                mqttClient?.connect(MqttConnectionHelper.buildConnectOptions(config), null, this)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                logDebug("doClientConnectionException ${e.message}")
            }
        }
    }

    private fun logDebug(text: String) = Log.d("MQTTController", text)

    private fun cancelRetry() {
        retryJob?.cancel()
        retryCount = 0
    }

    private fun scheduleRetry() {
        logDebug("retryEMQTTConnection")
        val retries = MqttConnectionHelper.retryDelays
        // Example: with three delays, failures 1, 2 and 3 wait delays 0, 1 and 2. Every later
        // failure keeps waiting delay 2, because the counter stops at the last index. The list
        // must not be empty.
        val period: Long = retries[retryCount]
        if (retryCount < retries.size - 1) {
            retryCount++
        }
        retryJob?.cancel()
        // Waits one period, then checks the network every period until it is up. It then makes a
        // single connect attempt; if that fails, onFailure schedules the next retry.
        retryJob = launch {
            delay(period)
            while (isActive) {
                if (!NetworkUtils.isNetworkConnected(context)) {
                    delay(period)
                } else {
                    connectClient()
                    break
                }
            }
        }
    }

    /**
     * on connect complete to emqx
     */
    override fun connectComplete(reconnect: Boolean, serverURI: String?) {
        try {
            logDebug("connectComplete")
            val topics = currentEmqxConfig()?.topics
            if (topics != null) {
                // Every topic is subscribed at QoS 1. The retry state is reset only when topics
                // exist.
                mqttClient?.subscribe(topics.toTypedArray<String>(), IntArray(topics.size) { 1 })
                cancelRetry()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            logDebug("connectCompleteException ${e.message}")
        }
    }

    override fun connectionLost(cause: Throwable?) {
        logDebug("connectionLost ${cause?.message}")
        // Reconnects at once, with no delay. If that attempt fails, onFailure starts the retry
        // backoff.
        connectClient()
    }

    /**
     * complete message delivery
     */
    override fun deliveryComplete(token: IMqttDeliveryToken?) {
        logDebug("delivery Complete Event")
    }

    override fun messageArrived(topic: String?, message: MqttMessage?) {
        // The event is reported for every arrival, even one with a null payload, before any
        // parsing.
        eventManager.reportReceivePushFromChannels(NotificationSource.EMQX_VALDETIA)
        message?.payload?.let {
            String(it).let {
                // The payload bytes are decoded with the platform default charset, then read as a
                // map of string keys to string values.
                val map: Map<String, String> = Gson().fromJson(it, object :
                        TypeToken<Map<String?, String?>?>() {}.type)
                notificationController.onMessageReceived(NotificationSource.EMQX, map)
            }
            logDebug("messageArrived ${String(it)}")
        }
    }

    /**
     * on connect failed
     */
    override fun onFailure(token: IMqttToken?, exception: Throwable?) {
        logDebug("onFailure ${exception?.message} : ${token?.exception?.cause?.message}")
        scheduleRetry()
    }

    override fun onSuccess(token: IMqttToken?) {
        logDebug("onSuccess")
        // Resets the counter, so the next failure starts again from the first delay.
        cancelRetry()
    }

    private fun currentEmqxConfig() = emqxConfigLiveData.value

    companion object
}

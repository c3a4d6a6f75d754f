/*
 * Keeps a Pusher client connected only while the remote config enables Pusher and the biker is
 * online and logged in, and passes each received channel event to the notification controller. The
 * config comes from the config repository's LiveData, reduced to non-null, changed values and
 * combined with the biker's state. Nothing reacts until initialize registers the observer.
 * Connecting first tears down any previous client, channels are subscribed only after the
 * connection reports CONNECTED, and authentication failures schedule a reconnect on a main-thread
 * scope.
 */
package com.dorridex.bikerapp.services.controllers

import android.util.Log
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.github.musichin.reactivelivedata.combineLatestWith
import com.github.musichin.reactivelivedata.filterNotNull
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorridex.bikerapp.common.enums.NotificationSource
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.data.model.response.PusherConfigData
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.dorridex.bikerapp.data.repository.ConfigRepository
import com.pusher.client.connection.ConnectionState
import com.pusher.client.Pusher
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionStateChange
import kotlin.coroutines.CoroutineContext

class PusherController(
    private val configRepository: ConfigRepository,
    private val bikerRepository: BikerRepository,
    private val notificationController: NotificationController,
    private val prefs: AppPreferences,
    private val eventManager: EventManager
) : BaseController(), ConnectionEventListener,
    PrivateChannelEventListener,
    CoroutineScope {

    private var pusher: Pusher? = null
    /**
     * Set true on CONNECTED and false on DISCONNECTED or an explicit disconnect; connectClient
     * skips connecting while it is true.
     */
    private var connected: Boolean = false

    /**
     * Backs coroutineContext, so the retry launched in onAuthenticationFailure runs on the main
     * thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Equal config values are dropped, so reloading identical config does not reconnect.
     */
    private val pusherConfigLiveData = configRepository.configLiveData
        .map { configData -> configData?.pusherConfig }
        .filterNotNull()
        .distinctUntilChanged()

    /**
     * True only when the biker is online and enable is exactly true; a null enable counts as
     * false, and only real transitions reach the observer.
     */
    private val pusherEnabledLiveData = pusherConfigLiveData.combineLatestWith(
        bikerRepository.isBikerOnlineAndLoggedInLiveData()
    ) { config, isOnline -> isOnline && config.enable == true }
        .distinctUntilChanged()

    override fun isEnabled(): Boolean = pusherConfig?.enable ?: false

    override fun isRunning(): Boolean = connected

    override fun initialize() {
        // observeForever has no lifecycle owner, so the observer stays registered for the
        // controller's lifetime.
        pusherEnabledLiveData.observeForever { isEnabled ->
            if (isEnabled == true) {
                connectPusher()
            } else {
                disconnectPusher()
            }
        }
    }

    private fun connectPusher() {
        pusherConfig?.let {
            logMessage("connect")

            // Drops the old client and its subscriptions before a new one is built.
            disconnectPusher()

            pusher = Pusher(it.apiKey, PusherOptionsFactory.create(it, prefs))
            connectClient()
        }
    }

    private fun disconnectPusher() {
        logMessage("disconnect")
        try {
            unsubscribeChannels()
            // Cleared before disconnecting so the following connectClient call is not skipped.
            connected = false
            pusher?.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun connectClient() {
        pusherConfig?.let {
            logMessage("doClientConnection")
            try {
                if (connected.not()) {
                    // Channels are not subscribed here; that waits for the CONNECTED state change.
                    pusher?.connect(this, ConnectionState.ALL)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun logMessage(message: String) = Log.d("PusherController", message)

    private fun subscribeChannels() {
        // Each configured channel is subscribed as private, with this class listening for the
        // "BIKER" event.
        pusherConfig?.channels?.forEach { channelName ->
            pusher?.subscribePrivate(channelName, this, "BIKER")
        }
    }

    private fun unsubscribeChannels() {
        try {
            pusherConfig?.channels?.forEach { channelName ->
                pusher?.unsubscribe(channelName)
            }
        } catch (e: Exception) {
        }
    }

    override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
        logMessage("onAuthenticationFailure: $message")
        // Retry the connection after a short delay
        launch {
            // After 5000 ms the whole client is rebuilt from the latest config; if the config is
            // null by then, nothing happens.
            delay(5000)
            if (isActive) {
                connectPusher()
            }
        }
    }

    override fun onConnectionStateChange(change: ConnectionStateChange?) {
        logMessage("onConnectionStateChange state: ${change?.currentState}")
        try {
            // Other states, such as CONNECTING, leave the flag and subscriptions unchanged.
            when (change?.currentState) {
                ConnectionState.CONNECTED -> {
                    connected = true
                    subscribeChannels()
                }
                ConnectionState.DISCONNECTED -> {
                    connected = false
                    unsubscribeChannels()
                }
                else -> {}
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onError(message: String?, code: String?, e: java.lang.Exception?) {
        logMessage("onError message: $message code: $code exception: $e")
    }

    override fun onEvent(event: PusherEvent?) {
        // Reported before parsing, so events with null or malformed data still count as received.
        EventReporter2.reportReceivePushFromChannels(eventManager, NotificationSource.PUSHER)
        logMessage("onEvent")
        event?.data?.let { data ->
            val map: Map<String, String> = try {
                Gson().fromJson(data, object : TypeToken<Map<String, String>>() {}.type)
            } catch (e: java.lang.Exception) {
                mapOf()
            }
                notificationController.onMessageReceived(NotificationSource.PUSHER, map)
        }
    }

    override fun onSubscriptionSucceeded(channelName: String?) {
        logMessage("onSubscriptionSucceeded")
        "ChannelName: $channelName"
    }

    /**
     * Null until the first non-null config arrives, which makes connecting and subscribing no-ops
     * and isEnabled false.
     */
    private val pusherConfig: PusherConfigData?
        get() = pusherConfigLiveData.value

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    companion object
}

/*
 * Polls a herald endpoint for notification events while the remote herald config is enabled and
 * the biker is online and logged in. Nothing happens until initialize() registers an observer on
 * the combined enabled flag. Each change of that flag starts or cancels one polling coroutine.
 * Each poll fetches from the configured URL and digs the event list out of the nested response. It
 * reports every event as a pulling receipt and forwards it to the notification controller with its
 * values turned into strings.
 */
package com.dorridex.bikerapp.services.controllers

import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.github.musichin.reactivelivedata.combineLatestWith
import com.github.musichin.reactivelivedata.filterNotNull
import com.google.gson.Gson
import com.dorridex.bikerapp.common.enums.NotificationSource
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.response.HeraldConfig
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.dorridex.bikerapp.data.repository.ConfigRepository
import com.dorridex.bikerapp.data.repository.PullingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.LinkedList
import java.util.Queue

class HeraldPullingController(
        private val notificationController: NotificationController,
        private val pullingRepository: PullingRepository,
        private val configRepository: ConfigRepository,
        private val bikerRepository: BikerRepository,
        private val eventManager: EventManager,
        private val prefs: AppPreferences
) : BaseController(), CoroutineScope by CoroutineScope(Dispatchers.Main) {
    companion object {
        const val DEFAULT_POLLING_INTERVAL = 10 * 1000L
    }

    /**
     * The current polling loop. It is cancelled before a new one is launched, so this controller
     * keeps at most one loop alive.
     */
    var job: Job? = null
    private var running = false
    /**
     * Null configs are filtered out, so nothing downstream fires until a non-null herald config
     * arrives. Repeats of an equal config are suppressed.
     */
    private val heraldConfigLiveData = configRepository.configLiveData
            .map { config -> config?.features?.heraldConfig }
            .filterNotNull()
            .distinctUntilChanged()

    /**
     * The flag emits only once both the herald config and the online state have produced values.
     * It re-emits only when the combined boolean actually flips.
     */
    private val enabledLiveData = heraldConfigLiveData
            .combineLatestWith(bikerRepository.isBikerOnlineAndLoggedInLiveData()) { heraldConfig, isOnlineAndLoggedIn ->
                isOnlineAndLoggedIn && heraldConfig.isEnabled(prefs)
            }
            .distinctUntilChanged()

    /**
     * The interval is read once, at construction. Later config changes do not update it, and with
     * no config at that moment it stays at 10000 ms.
     */
    var pollingInterval: Long = currentHeraldConfig()?.interval ?: DEFAULT_POLLING_INTERVAL

    /**
     * Find a data by path inside a deep structure of maps and collections
     *
     * @receiver A root element of a deep structure of maps and collections with data to extract
     * @param path A path of keys among containers to required data
     * @return The value at the path, a list of the found values for collections, or null if nothing matches
     */
    private fun Any.extractByPath(path: Queue<String>): Any? {
        // An exhausted path means the current node is the result, returned as is.
        if (path.isEmpty()) {
            return this
        }
        // remove() consumes the key from the queue that a map descent shares. Each collection
        // element gets its own copy of the remaining keys. For example, path [data, x] on {data:
        // [{x: 1}, {x: 2}]} takes data, then each element sees [x], giving [1, 2].
        val key = path.remove()

        return when (this) {
            is Map<*, *> -> {
                // Keys are looked up as strings, and a missing key ends the search with null.
                @Suppress("UNCHECKED_CAST")
                (this as Map<String, Any>)[key]?.extractByPath(path)
            }
            is Iterable<*> -> {
                // Null elements and elements that match nothing are dropped, so a collection
                // always yields a list, possibly an empty one.
                this.mapNotNull { collectionEntry -> collectionEntry?.extractByPath(LinkedList(path)) }
            }
            is Array<*> -> {
                this.mapNotNull { collectionEntry -> collectionEntry?.extractByPath(LinkedList(path)) }
            }
            else -> null
        }
    }

    private fun startPulling() {
        running = true
        job?.cancel()
        // GlobalScope.launch with no dispatcher runs on Dispatchers.Default, not on this
        // controller's Main scope. The controller is therefore called off the main thread.
        job = GlobalScope.launch {
            while (isActive) {
                // The config is re-read on every pass, so a new URL applies to the next poll. With
                // no URL, the loop only waits.
                if (currentHeraldConfig()?.url != null) {
                    // Fetch whatever we have right now.
                    val resource = pullingRepository.getPullingData(currentHeraldConfig()?.url!!)
                    // Send results if fetch is successful.
                    if (resource is Resource.Success) {
                        @Suppress("UNCHECKED_CAST")
                        val events = resource.data?.extractByPath(LinkedList(listOf("data", "events", "data", "data")))
                                as? List<Map<String, Any>>
                        // All receipts are reported before any event is forwarded.
                        events?.forEach {
                            EventReporter2.reportReceivePushFromChannels(eventManager, NotificationSource.PULLING)
                        }
                        events?.forEach {
                            // Forward each event as notification data with string values
                            notificationController.onMessageReceived(
                                NotificationSource.PULLING,
                                it.mapValues { (_, value) ->
                                    when (value) {
                                        is String, is Long, is Float, is Double, is Int, is Short, is Boolean -> value.toString()
                                        else -> Gson().toJson(value) ?: ""
                                    }
                                }
                            )
                        }
                    }
                }
                // Schedule a subsequent fetch after 'pollingInterval' milliseconds
                // if the task wasn't canceled in the meantime.
                delay(pollingInterval)
            }
        }
    }

    private fun stopPulling() {
        // running turns false at once, even though the cancelled loop stops only at its next
        // suspension point.
        job?.cancel()
        running = false
    }

    private fun currentHeraldConfig(): HeraldConfig? {
        return configRepository.configLiveData.value?.features?.heraldConfig
    }

    override fun initialize() {
        // The observer also fires with the current value when registered, so polling can start
        // immediately.
        enabledLiveData.observeForever { enabled ->
            if (enabled) {
                startPulling()
            } else {
                stopPulling()
            }
        }
    }

    /**
     * This checks only the config, not whether the biker is online and logged in, so it can be
     * true while polling is stopped.
     */
    override fun isEnabled(): Boolean = currentHeraldConfig()?.isEnabled(prefs) ?: false

    override fun isRunning(): Boolean = running
}

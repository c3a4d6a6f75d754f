/*
 * Polls a remote endpoint repeatedly and delivers each non-empty response as one message on a
 * flow. process stores a polling configuration only when the remote config is enabled and no poll
 * is running, and start launches polling from that stored configuration, so process must come
 * first.
 */
package com.valdetia.messaging.channel.herald.data

import com.valdetia.common.domain.ApiCallError
import app.config.feature2.HeraldMessagingConfig
import app.config.feature2.HeraldMessagingConfig.Enabled as HeraldMessagingEnabled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.logging2.DefaultPlugins
import app.geo.DeliveryState
import app.geo.IncomingDataMessageDto
import messaging2.fromMap
import app.notifications.MessagingChannel
import app.polling.PollingConfiguration
import remoteconfig.RemoteConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HeraldMessagingChannel @Inject constructor(
    private val remoteService: HeraldApi,
    private val scope: CoroutineScope,
) : MessagingChannel {

    private var pollingJob: Job? = null
    private var heraldConfig: PollingConfiguration? = null

    /**
     * Rendezvous channel: each send suspends the poll loop until a collector receives.
     */
    private val channel = Channel<IncomingDataMessageDto>()
    /**
     * Each message reaches one collector only.
     */
    private val messageFlow: Flow<IncomingDataMessageDto> = channel.receiveAsFlow()

    override fun observeMessages(): Flow<IncomingDataMessageDto> = messageFlow

    override fun stop() {
        pollingJob?.cancel()
    }

    override suspend fun process(remoteConfig: RemoteConfig) {
        val config = remoteConfig.heraldMessagingConfig
        // While polling, a new config is ignored until stop is called.
        if (!isRunning && config.isConfig()) {
            heraldConfig = PollingConfiguration.fromRequest(config.asConfig())
        }
    }

    private fun HeraldMessagingConfig.asConfig() = this as? HeraldMessagingEnabled

    private fun HeraldMessagingConfig.isConfig() = this is HeraldMessagingEnabled

    override fun start() {
        // Without a stored config, any running job is cancelled instead.
        heraldConfig?.let {
            startPolling(it)
        } ?: pollingJob?.cancel()
    }

    private fun startPolling(config: PollingConfiguration) {
        // Keeps at most one polling loop alive.
        pollingJob?.cancel()
        pollingJob = scope.launch {
            while (isActive) {
                val messages = try {
                    remoteService.fetchData(config.urlString)
                } catch (e: ApiCallError) {
                    // A failed fetch is logged and treated as empty, so nothing is sent and
                    // polling continues.
                    DefaultPlugins.instance.warning(throwable = e, message = "error while fetching new messages form herald")
                    emptyMap()
                }
                // Null values are dropped, keeping the response's order.
                val nonNullMessages = LinkedHashMap<String, String>()
                for ((key, value) in messages) {
                    if (value != null) {
                        nonNullMessages[key] = value
                    }
                }
                // The emptiness check is made on the raw response, not on the filtered map
                if (messages.isNotEmpty()) {
                    val dto = nonNullMessages.fromMap(DeliveryState.Pulling)
                    channel.send(dto)
                }
                // The wait follows fetch and send, so each cycle lasts at least the interval plus
                // that work.
                delay(config.pollingInterval)
            }
        }
        pollingJob?.start()
    }

    /**
     * False once the job is cancelled or completed, or before any start.
     */
    override val isRunning: Boolean
        get() = pollingJob?.isActive == true
}

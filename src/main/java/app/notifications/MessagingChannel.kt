package app.notifications

import remoteconfig.RemoteConfig

/**
 * A channel that the messaging repository starts and stops itself and configures from the remote
 * config before it starts.
 */
interface MessagingChannel : ChannelConfig {
    val isRunning: Boolean

    fun start()

    fun stop()

    suspend fun process(remoteConfig: RemoteConfig)
}

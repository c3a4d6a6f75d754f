/*
 * Notification polling is either disabled, or enabled with a URL, a kotlin.time Duration polling
 * interval and a connectivity-check flag.
 */
package app.config.feature2

import kotlin.time.Duration
import kotlinx.serialization.Serializable

@Serializable
sealed interface NotificationPollingConfig {
    @Serializable
    data object Disabled : NotificationPollingConfig

    @Serializable
    data class Enabled(
        val url: String,
        val pollingInterval: Duration,
        val shouldCheckConnectivity: Boolean,
    ) : NotificationPollingConfig
}

/*
 * Builds polling settings from the messaging config and returns null unless that config is enabled
 * with a non-blank URL and a positive interval.
 */
package app.polling

import app.config.feature2.HeraldMessagingConfig
import kotlin.time.Duration

data class PollingConfiguration private constructor(
    val urlString: String,
    val pollingInterval: Duration
) {
    companion object {

        fun fromRequest(config: HeraldMessagingConfig?): PollingConfiguration? {
            return when (config) {
                null -> null

                is HeraldMessagingConfig.Enabled -> {
                    create(serviceEndPoint = config.serviceUrl, config.pollingInterval)
                }

                else -> null
            }

        }
        /**
         * A blank or whitespace-only URL, or a zero or negative interval, yields null, so an
         * interval of 0 seconds produces no configuration.
         */
        fun create(serviceEndPoint: String, pollingInterval: Duration): PollingConfiguration? =
            if (serviceEndPoint.isBlank() || !pollingInterval.isPositive()) null
            else PollingConfiguration(serviceEndPoint, pollingInterval)
    }
}

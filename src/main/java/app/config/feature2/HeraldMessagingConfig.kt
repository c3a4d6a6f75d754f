/*
 * Models messaging as either Disabled or Enabled, where Enabled carries a polling interval and a
 * service URL, and both are serializable under fixed SerialName discriminators. The companion's
 * createIfValid is the path that enforces a positive interval before building Enabled.
 */
package app.config.feature2

import kotlin.time.Duration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.config.domain.model.feature.HeraldMessagingConfig")
sealed interface HeraldMessagingConfig {
    @Serializable
    @SerialName("com.valdetia.config.domain.model.feature.HeraldMessagingConfig.Disabled")
    data object Disabled : HeraldMessagingConfig

    /**
     * The Duration field is serialized through kotlinx serialization's built-in Duration support.
     */
    @Serializable
    @SerialName("com.valdetia.config.domain.model.feature.HeraldMessagingConfig.Enabled")
    data class Enabled(
        val pollingInterval: Duration ,
        val serviceUrl: String,
    ) : HeraldMessagingConfig {
        companion object {
            /**
             * Returns an enabled config only for a positive polling interval, otherwise null.
             */
            fun createIfValid(pollingInterval: Duration, serviceUrl: String): HeraldMessagingConfig? {
                return when {
                    // isPositive is false for zero and negative durations, so 0 seconds or -5
                    // seconds returns null, and the URL is passed through unchecked.
                    pollingInterval.isPositive() -> Enabled(
                        pollingInterval,
                        serviceUrl,
                    )
                    else -> null

                }
            }
        }
    }
}

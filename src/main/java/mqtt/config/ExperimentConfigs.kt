/*
 * Groups MQTT client tuning values, each with a default, so callers can override single settings
 * by named arguments or copy(). The Int and Long timings are in seconds, and
 * adaptiveKeepAliveConfig stays null unless supplied.
 */
package mqtt.config

import com.obvaria.mqtt.client.config.SubscriptionStore
import com.obvaria.mqtt.keepalive.AdaptiveKeepAliveConfig

data class ExperimentConfigs(
    val subscriptionStore: SubscriptionStore = SubscriptionStore.PERSISTABLE,
    val adaptiveKeepAliveConfig: AdaptiveKeepAliveConfig? = null,
    val activityCheckIntervalSeconds: Int = 62,
    val inactivityTimeoutSeconds: Int = 60,
    val connectPacketTimeoutSeconds: Int = 60,
    val policyResetTimeSeconds: Int = 300,
    val incomingMessagesTTLSecs: Long = 360,
    val incomingMessagesCleanupIntervalSecs: Long = 60,
    val shouldUseNewSSLFlow: Boolean = false,
    val maxInflightMessagesLimit: Int = 100
)

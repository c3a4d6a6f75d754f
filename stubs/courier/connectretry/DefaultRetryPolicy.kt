// Stand-in for the Courier MQTT client library (renamed connectretry): the connect retry policy, doubling delays capped by its RetryPolicyConfig.
package connectretry

import retry.RetryPolicy

class DefaultRetryPolicy(private val config: RetryPolicyConfig) : RetryPolicy {
    private var failures = 0

    @Synchronized
    override fun reset() {
        failures = 0
    }

    /** Seconds to wait before the next connect attempt. */
    @Synchronized
    override fun nextDelay(success: Boolean): Int {
        if (success) {
            failures = 0
            return config.reconnectTimeFixed
        }
        // The shift stops at 30, so the delay cannot overflow before the cap.
        val delay = config.reconnectTimeFixed.toLong() shl failures.coerceAtMost(30)
        failures++
        return delay.coerceAtMost(config.maxReconnectTime.toLong()).toInt()
    }
}

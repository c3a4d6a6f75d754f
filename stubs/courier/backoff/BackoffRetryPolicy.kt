// Stand-in for the Courier MQTT client library (renamed backoff): exponential backoff capped by its BackoffConfig.
package backoff

class BackoffRetryPolicy(private val config: BackoffConfig) : BackoffPolicy {
    private var nextDelay = config.initialDelayMillis

    @Synchronized
    override fun nextDelayMillis(): Long {
        val delay = nextDelay.coerceAtMost(config.maxDelayMillis)
        nextDelay = (delay * config.multiplier).toLong().coerceAtMost(config.maxDelayMillis)
        return delay
    }

    @Synchronized
    override fun reset() {
        nextDelay = config.initialDelayMillis
    }
}

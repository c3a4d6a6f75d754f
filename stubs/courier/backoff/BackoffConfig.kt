// Stand-in for the Courier MQTT client library (renamed backoff): the delays of a BackoffRetryPolicy.
package backoff

/** The first retry waits [initialDelayMillis]; each later one [multiplier] times longer, never over [maxDelayMillis]. */
data class BackoffConfig(
    val initialDelayMillis: Long = 1_000,
    val maxDelayMillis: Long = 60_000,
    val multiplier: Double = 2.0,
)

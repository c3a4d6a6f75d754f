// Stand-in for the Courier MQTT client library (renamed backoff): how long to wait before retrying a subscribe or unsubscribe.
package backoff

interface BackoffPolicy {
    /** Milliseconds to wait before the next retry; each call moves on to the next delay. */
    fun nextDelayMillis(): Long

    /** Starts again from the first delay (after a success). */
    fun reset()
}

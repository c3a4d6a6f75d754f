package retry

/**
 * Gives the wait before the next MQTT connect attempt: [nextDelay] after each attempt, [reset] to
 * start the sequence again.
 */
interface RetryPolicy {
    fun reset()

    fun nextDelay(success: Boolean): Int
}

package connecttimeout

/**
 * Counts the connect attempts of one MQTT client and gives the ping interval and ping timeout, in
 * seconds, to use for it.
 */
interface TimeoutCounter {
    fun reset()

    fun onAttempt(success: Boolean)

    fun getPingInterval(): Int

    fun getPingTimeout(): Int
}

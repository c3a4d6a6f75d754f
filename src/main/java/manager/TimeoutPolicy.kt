package manager

import connecttimeout.TimeoutCounter
import kotlin.time.Duration

/**
 * Makes the counter that times the connect attempts and pings of one MQTT client; [duration] is
 * the client's connect timeout, or null for the policy's own default.
 */
interface TimeoutPolicy {
    fun createCounter(duration: Duration?): TimeoutCounter
}

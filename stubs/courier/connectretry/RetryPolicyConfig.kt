// Stand-in for the Courier MQTT client library (renamed connectretry): the delays of a DefaultRetryPolicy.
package connectretry

/**
 * In seconds: the first reconnect after a failure waits [reconnectTimeFixed], each later one twice
 * as long, never over [maxReconnectTime]; after a success the next connect waits [reconnectTimeFixed].
 */
data class RetryPolicyConfig(
    val reconnectTimeFixed: Int = 1,
    val maxReconnectTime: Int = 180,
)

package app.mqtt2

/**
 * Told about an MQTT connection's life: connects, failed attempts, disconnects, pings and received
 * messages. Times are epoch milliseconds.
 */
interface MqttEventListener {
    fun onConnectSuccess(serverUri: String, timestamp: Long)

    fun onConnectFailure(serverUri: String, attempt: Long, exception: Throwable, timestamp: Long)

    fun onDisconnect(serverUri: String, timestamp: Long)

    fun onPing(timestamp: Long, latencyMillis: Long)

    fun onMessageReceived(serverUri: String, bodySize: Long, timestamp: Long)
}

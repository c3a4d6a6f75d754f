// Stand-in for the Courier MQTT client library (renamed mqttclient): told about a connection's life by its MQTT client.
package mqttclient

/** Times are epoch milliseconds; durations are milliseconds. */
interface MqttListener {
    fun onConnected(timestamp: Long, duration: Long)

    fun onConnectFailed(serverUri: String, timestamp: Long, exception: Throwable, duration: Long)

    fun onDisconnected(serverUri: String, timestamp: Long)

    fun onReconnecting(serverUri: String, timestamp: Long)

    fun onMessageArrived(serverUri: String, timestamp: Long, duration: Long)
}

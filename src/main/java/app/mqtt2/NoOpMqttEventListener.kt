/*
 * An MqttEventListener whose connect, connect failure, disconnect, ping and message callbacks all
 * ignore their arguments and do nothing, for places that need a listener but no reporting.
 */
package app.mqtt2

class NoOpMqttEventListener : MqttEventListener {
    override fun onConnectSuccess(serverUri: String, timestamp: Long) {}
    override fun onConnectFailure(
        serverUri: String,
        attempt: Long,
        exception: Throwable,
        timestamp: Long
    ) {
    }

    override fun onDisconnect(serverUri: String, timestamp: Long) {}
    override fun onPing(timestamp: Long, latencyMillis: Long) {}
    override fun onMessageReceived(serverUri: String, bodySize: Long, timestamp: Long) {}
}

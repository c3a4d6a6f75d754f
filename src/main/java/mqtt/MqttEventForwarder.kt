/*
 * Turns each MqttListener callback into one matching MqttEvent and passes it to the injected
 * handler, with no state kept between calls. Failed-connect exceptions are converted with
 * toEventError first. Every event built here gets false as its last argument.
 */
package mqtt

import com.obvaria.mqtt.event.MqttEvent
import com.obvaria.mqtt.event.MqttEventHandler
import errors.toEventError
import mqttclient.MqttListener

class MqttEventForwarder(private val eventHandler: MqttEventHandler) : MqttListener {

  override fun onConnected(timestamp: Long, duration: Long) {
    eventHandler.onEvent(
        MqttEvent.Connected(
            timestamp,
            duration,
            false,
        ),
    )
  }

  /**
   * The arguments are passed in a different order than the callback takes them: duration comes
   * before the converted error.
   */
  override fun onConnectFailed(
      serverUri: String,
      timestamp: Long,
      exception: Throwable,
      duration: Long,
  ) {
    eventHandler.onEvent(
        MqttEvent.ConnectFailed(
            serverUri,
            timestamp,
            duration,
            exception.toEventError(),
            false,
        ),
    )
  }

  override fun onDisconnected(serverUri: String, timestamp: Long) {
    eventHandler.onEvent(
        MqttEvent.Disconnected(
            serverUri,
            timestamp,
            false,
        ),
    )
  }

  override fun onReconnecting(serverUri: String, timestamp: Long) {
    eventHandler.onEvent(
        MqttEvent.Reconnecting(
            serverUri,
            timestamp,
            false,
        ),
    )
  }

  /**
   * Only the server URI, timestamp and duration are forwarded, and no message content reaches the
   * event.
   */
  override fun onMessageArrived(serverUri: String, timestamp: Long, duration: Long) {
    eventHandler.onEvent(
        MqttEvent.MessageArrived(
            serverUri,
            timestamp,
            duration,
            false,
        ),
    )
  }
}

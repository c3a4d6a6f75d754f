package mqtt.server

import com.obvaria.mqtt.model.BrokerAddress as ServerUri
import org.eclipse.paho.client.mqttv3.MqttException

/*
    Rotates through the given server URIs, moving on to the next one whenever a connection
    attempt fails with a client exception.
 */
class ServerUriRotator(serverUris: List<ServerUri>) : MqttServerSelector {
    init {
        if (serverUris.isEmpty()) {
            throw IllegalArgumentException("serverUris should not be empty")
        }
    }

    /**
     * Copied so later changes to the caller's list cannot shift or break the rotation.
     */
    private val serverUris = serverUris.toList()
    private var currentIndex = 0

    override fun onConnectionFailure(exception: Throwable) {
        // Only client-exception failures move to the next URI, wrapping after the last one; any
        // other failure retries the same server.
        if (exception is MqttException &&
            exception.reasonCode.toShort() == REASON_CODE_CLIENT_EXCEPTION
        ) {
            // If there's something wrong with connection, then switch to next server
            currentIndex = (currentIndex + 1) % serverUris.size
        }
    }

    override fun currentServerUri() = serverUris[currentIndex]

    private companion object {
        val REASON_CODE_CLIENT_EXCEPTION: Short = 0
    }
}

package manager

import android.content.Context
import com.valdetia.mqtt.manager.base.ClientConfiguration
import com.valdetia.mqtt.manager.base.MqttConnectorModel
import org.eclipse.paho.client.mqttv3.TimerPingSender
import retry.RetryPolicy

/**
 * Keeps the MQTT connections shared by the clients, one per primary endpoint of their
 * configuration (the key).
 */
interface ConnectionManager {
    fun getConnection(key: String): MqttConnectorModel?

    suspend fun connectClient(url: String?)

    suspend fun registerConnection(
        context: Context,
        configuration: ClientConfiguration,
        retryPolicy: RetryPolicy,
        timeoutPolicy: TimeoutPolicy,
        timerPingSender: TimerPingSender,
        callback: ConnectionCallback,
        interceptors: List<Any>
    )

    fun unregisterConnection(key: String, callback: ConnectionCallback)
}

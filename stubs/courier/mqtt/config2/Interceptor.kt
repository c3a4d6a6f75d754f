// Stand-in for the Courier MQTT client library (renamed mqtt.config2): sees the MQTT packets a client sends and receives.
package mqtt.config2

interface Interceptor {
    fun onMqttWireMessageSent(mqttWireMessageBytes: ByteArray)

    fun onMqttWireMessageReceived(mqttWireMessageBytes: ByteArray)
}

/*
 * Adapts a Paho TimerPingSender to the MqttPingSender interface by returning an object whose four
 * methods each forward to the receiver.
 */
package app.mqtt2

import org.eclipse.paho.client.mqttv3.TimerPingSender
import org.eclipse.paho.client.mqttv3.MqttPingSender
import org.eclipse.paho.client.mqttv3.internal.ClientComms

fun TimerPingSender.createPingSender(): MqttPingSender {
    // Inside the object, plain this is the wrapper itself, so the calls use this@createPingSender
    // to reach the TimerPingSender instead of recursing.
    return object : MqttPingSender {
        override fun init(comms: ClientComms) {
            this@createPingSender.init(comms)
        }

        override fun schedule(delayInMilliseconds: Long) {
            this@createPingSender.schedule(delayInMilliseconds)
        }

        override fun start() {
            this@createPingSender.start()
        }

        override fun stop() {
            this@createPingSender.stop()
        }
    }
}

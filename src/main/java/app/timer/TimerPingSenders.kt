/*
 * Gives a static factory that builds a TimerPingSender from its config and returns it as a Paho
 * MqttPingSender.
 */
package app.timer

import org.eclipse.paho.client.mqttv3.MqttPingSender

abstract class TimerPingSenders {
    companion object {
        fun createPingSender(timerPingSenderConfig: TimerPingSenderConfig): MqttPingSender {
            return TimerPingSender(timerPingSenderConfig)
        }
    }
}

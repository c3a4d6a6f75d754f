// Stand-in for the Courier MQTT client library (renamed app.timer): a Paho ping sender that sends each keep-alive ping from a java.util.Timer.
package app.timer

import java.util.Timer
import java.util.TimerTask
import org.eclipse.paho.client.mqttv3.MqttPingSender
import org.eclipse.paho.client.mqttv3.internal.ClientComms

class TimerPingSender(private val config: TimerPingSenderConfig) : MqttPingSender {
    private lateinit var comms: ClientComms
    private var timer: Timer? = null

    override fun init(comms: ClientComms) {
        this.comms = comms
    }

    /** Starts the timer; the first ping is due one keep-alive interval from now. */
    override fun start() {
        timer = config.timerFactory.newTimer("MQTT Ping: ${comms.client.clientId}")
        schedule(comms.keepAlive)
    }

    override fun stop() {
        timer?.cancel()
        timer = null
    }

    /** Paho calls this after each ping with the time until the next one is due. */
    override fun schedule(delayInMilliseconds: Long) {
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // Sends a ping when nothing else went to the broker within the keep-alive.
                comms.checkForActivity()
            }
        }, delayInMilliseconds)
    }
}

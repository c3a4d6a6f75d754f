// Stand-in for the Courier MQTT client library (renamed com.obvaria): sends the keep-alive ping of the connection whose WorkManager ping sender is running.
package com.obvaria.workmanager.pingsender

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.internal.ClientComms

class PingScheduler internal constructor(private val comms: ClientComms) {

    /** Pings the broker if the keep-alive is due; [onComplete] runs once the ping ends (or none was due). */
    fun sendPing(onComplete: () -> Unit) {
        val token = comms.checkForActivity(object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) = onComplete()

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) = onComplete()
        })
        if (token == null) onComplete()
    }

    companion object {
        @Volatile
        private var instance: PingScheduler? = null

        /** The scheduler of the running non-adaptive ping sender, null while none runs. */
        fun getInstance(): PingScheduler? = instance

        internal fun setInstance(scheduler: PingScheduler?) {
            instance = scheduler
        }
    }
}

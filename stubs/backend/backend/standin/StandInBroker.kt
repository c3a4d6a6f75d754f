// Backend stand-in: the MQTT broker (Debian's mosquitto) that the app's MQTT clients reach while a run or test has started it, and the backend's own Paho client on it.
package backend.standin

import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/**
 * `mosquitto -p PORT` on a free port of [host], and a Paho client of the backend's side subscribed to every
 * biker's tracking topic: each location the app publishes there is handed to [onTracking] with the biker's id.
 * The stand-in hands offers on the biker's messaging topic ([publish]).
 */
internal class StandInBroker(host: String, private val onTracking: (bikerId: Long, payload: ByteArray) -> Unit) {
    private val port = ServerSocket(0, 1, InetAddress.getByName(host)).use { it.localPort }
    private val process = ProcessBuilder(MOSQUITTO, "-p", port.toString())
        .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()

    /** The broker's address, as the config's MQTT sections give it. */
    val url = "tcp://$host:$port"

    private val client = MqttClient(url, "backend-standin", MemoryPersistence())

    /** Where [onTracking] runs: off Paho's callback thread, so that it may publish (a blocking call). */
    private val receiver = Executors.newSingleThreadExecutor { Thread(it, "standin-broker").apply { isDaemon = true } }

    init {
        // mosquitto takes a moment to open its port: connect until it does, or it has ended.
        val deadline = System.currentTimeMillis() + 10_000
        while (!client.isConnected) {
            try {
                client.connect()
            } catch (e: MqttException) {
                if (!process.isAlive || System.currentTimeMillis() > deadline) {
                    stop()
                    throw IllegalStateException("$MOSQUITTO did not take connections on port $port", e)
                }
                Thread.sleep(100)
            }
        }
        client.subscribe(trackingTopic("+"), 1) { topic, message ->
            topic.split('/')[1].toLongOrNull()?.let { bikerId -> receiver.execute { onTracking(bikerId, message.payload) } }
        }
    }

    /** Publishes [payload] on [topic] for the app's subscribers. */
    fun publish(topic: String, payload: ByteArray) = client.publish(topic, payload, 1, false)

    fun stop() {
        runCatching { client.disconnectForcibly(0, 1_000) }
        runCatching { client.close() }
        receiver.shutdown()
        process.destroy()
        process.waitFor(5, TimeUnit.SECONDS)
    }

    companion object {
        const val MOSQUITTO = "/usr/sbin/mosquitto"

        /** Where the biker's app publishes its locations (the config's trackingEmqx publishTopic). */
        fun trackingTopic(bikerId: Any) = "tracking/$bikerId/location"

        /** Where the backend would answer a biker's locations (trackingEmqx subscribeTopic). */
        fun trackingResponseTopic(bikerId: Any) = "tracking/$bikerId/response"

        /** The biker's messaging topic (the config's emqx topic). */
        fun messagingTopic(bikerId: Any) = "bikers/$bikerId/messages"
    }
}

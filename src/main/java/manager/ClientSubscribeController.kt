package manager

/**
 * Subscribes and unsubscribes the topics of one MQTT client on its connection.
 */
interface ClientSubscribeController {
    fun subscribe()

    fun unsubscribe()
}

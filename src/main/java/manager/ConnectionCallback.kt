package manager

/**
 * Told when the shared MQTT connection it was registered for connects or is lost.
 */
interface ConnectionCallback {
    fun onConnected()

    fun onDisconnected()
}

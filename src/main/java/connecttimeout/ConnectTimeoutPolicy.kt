package connecttimeout

/**
 * Gives the connect timeout, in seconds, of an MQTT connection attempt and the timeout of its SSL
 * handshake.
 */
interface ConnectTimeoutPolicy {
    /** The connect timeout in use. */
    var timeout: Int

    /** Goes back to the first timeout. */
    fun reset()

    /** Uses the SSL connection timeout when [hasSslTimeout], else the plain one. */
    fun selectTimeout(hasSslTimeout: Boolean)

    fun getSslHandshakeTimeOut(): Int
}

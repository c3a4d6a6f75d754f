// Stand-in for the Courier MQTT client library (renamed com.obvaria): one broker to connect to.
package com.obvaria.mqtt.model

/** [port] -1 takes the scheme's default port; an empty [scheme] is plain TCP. */
data class BrokerAddress(val host: String, val port: Int, val scheme: String) {
    /** The address as a Paho server URI ("tcp://host:port", "ssl://host", ...). */
    fun toServerUri(): String {
        val pahoScheme = when (scheme.lowercase()) {
            "", "mqtt", "tcp" -> "tcp"
            "mqtts", "ssl" -> "ssl"
            else -> scheme
        }
        return if (port == -1) "$pahoScheme://$host" else "$pahoScheme://$host:$port"
    }
}

// Stand-in for the Courier MQTT client library (renamed com.obvaria): the options of one connect.
package com.obvaria.mqtt.model

class ConnectOptions private constructor(
    val brokerAddresses: List<BrokerAddress>,
    val clientId: String,
    val username: String,
    val password: String,
    val autoReconnect: Boolean,
    val keepAlive: KeepAlive,
) {
    /** A builder holding these options, to change some of them. */
    fun newBuilder(): Builder = Builder()
        .brokerAddresses(brokerAddresses)
        .clientId(clientId)
        .username(username)
        .password(password)
        .autoReconnect(autoReconnect)
        .keepAlive(keepAlive)

    class Builder {
        private var brokerAddresses: List<BrokerAddress> = emptyList()
        private var clientId: String = ""
        private var username: String = ""
        private var password: String = ""
        private var autoReconnect: Boolean = false
        private var keepAlive: KeepAlive = KeepAlive(60)

        fun brokerAddresses(brokerAddresses: List<BrokerAddress>) = apply { this.brokerAddresses = brokerAddresses }
        fun clientId(clientId: String) = apply { this.clientId = clientId }
        fun username(username: String) = apply { this.username = username }
        fun password(password: String) = apply { this.password = password }
        fun autoReconnect(autoReconnect: Boolean) = apply { this.autoReconnect = autoReconnect }
        fun keepAlive(keepAlive: KeepAlive) = apply { this.keepAlive = keepAlive }

        fun build(): ConnectOptions {
            require(brokerAddresses.isNotEmpty()) { "No broker address" }
            return ConnectOptions(brokerAddresses, clientId, username, password, autoReconnect, keepAlive)
        }
    }
}

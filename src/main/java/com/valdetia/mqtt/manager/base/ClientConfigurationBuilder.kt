/*
 * Collects connection settings in mutable fields and turns them into an immutable
 * ClientConfiguration; build checks the broker list and credentials and converts each Uri into a
 * BrokerAddress.
 */
package com.valdetia.mqtt.manager.base

import android.net.Uri
import mqtt.config.ExperimentConfigs
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import com.obvaria.mqtt.model.BrokerAddress

class ClientConfigurationBuilder {
    var brokerUrls: List<Uri> = emptyList()
    var clientId: String = ""
    var username: String? = null
    var password: String? = null
    var connectTimeout: Duration = 20.seconds
    var keepAlive: Duration = 30.seconds
    val topics = HashMap<String, List<String>>()
    var experimentConfigs = ExperimentConfigs()
    var userProperties: Map<String, String> = emptyMap()

    fun build(): ClientConfiguration {
        // Throws IllegalArgumentException when no broker is set, and IllegalStateException through
        // error() when username or password is null; clientId is passed through even when left
        // empty.
        require(brokerUrls.isNotEmpty()) { "brokerUrls must not be empty" }
        // topics is copied with toMap, so later putTopic calls on this builder leave the built
        // configuration unchanged.
        return ClientConfiguration(
            brokerUrls = brokerUrls.map(::toBrokerAddress),
            clientId = clientId,
            username = username ?: error("Connection without username is impossible"),
            password = password ?: error("Connection without Password is impossible"),
            connectTimeout = connectTimeout,
            keepAlive = keepAlive,
            topics = topics.toMap(),
            experimentConfigs = experimentConfigs,
            userProperties = userProperties
        )
    }

    private fun toBrokerAddress(uri: Uri): BrokerAddress = BrokerAddress(uri.host.orEmpty(), uri.port, uri.scheme.orEmpty())
}

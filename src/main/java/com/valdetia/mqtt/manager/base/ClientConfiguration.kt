/*
 * Holds the settings for one broker connection; getPrimaryEndpoint joins the first broker
 * address's string form and the username with a slash, and the manager uses the result as the
 * connection key.
 */
package com.valdetia.mqtt.manager.base

import mqtt.config.ExperimentConfigs
import kotlin.time.Duration
import com.obvaria.mqtt.model.BrokerAddress

data class ClientConfiguration(
    val brokerUrls: List<BrokerAddress>,
    val clientId: String,
    val username: String,
    val password: String,
    val connectTimeout: Duration,
    val keepAlive: Duration,
    val topics: Map<String, List<String>>,
    val experimentConfigs: ExperimentConfigs,
    val userProperties: Map<String, String>
) {
    /**
     * Throws NoSuchElementException when brokerUrls is empty; build() rejects that case before a
     * configuration is created.
     */
    fun getPrimaryEndpoint() = "${brokerUrls.first()}/$username"
}

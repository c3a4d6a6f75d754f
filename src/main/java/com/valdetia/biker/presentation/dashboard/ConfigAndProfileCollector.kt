/*
 * Collects config and profile pairs from a flow. When the config is present, it passes both to the
 * view model's ride handler, then passes the config to its order handler.
 */
package com.valdetia.biker.presentation.dashboard

import config.Config
import kotlinx.coroutines.flow.FlowCollector
import profile.Profile

class ConfigAndProfileCollector(private val model: DashboardViewModel) : FlowCollector<Pair<Config?, Profile>> {
    override suspend fun emit(value: Pair<Config?, Profile>) {
        handleConfigAndProfile(value)
    }

    private suspend fun handleConfigAndProfile(data: Pair<Config?, Profile>) {
        val config = data.first
        val profile = data.second
        // A null config skips both handlers.
        if (config != null) {
            with(model) {
                handleRideEvent(config, profile)
                handleOrderEvent(config)
            }
        }
    }
}

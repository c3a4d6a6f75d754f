package com.valdetia.location.data.source.providerinterface

import client.config.ClientConfig
import kotlinx.coroutines.flow.Flow
import location2.LocationSnapshot
import location2.LocationState

/**
 * Mixes immediate reads with a Flow; only getLocationFlow delivers values over time.
 */
interface ProviderConfig {
    fun getLastLocation(): LocationSnapshot?

    fun getLocationFlow(): Flow<LocationState?>

    fun updateConfig(config: ClientConfig): Boolean

    fun getConfig(): ClientConfig
}

/*
 * Fetches the remote config and applies its map config to the map type.
 */
package com.valdetia.biker.presentation

internal suspend fun MainViewModel.refreshMapStatus() {
    val config = getRemoteConfig.fetch()
    updateMapType(config.mapConfig)
}

/*
 * Builds a LocationClientConfiguration from RemoteConfig, taking the timeout from its top level
 * and the other three fields from its tracking config.
 */
package location2

import remoteconfig.RemoteConfig

fun RemoteConfig.toClientConfiguration() = LocationClientConfiguration(
    trackingTimeoutThreshold = trackingTimeoutThreshold,
    updateInterval = trackingConfig.updateInterval,
    locationAccuracy = trackingConfig.locationAccuracy,
    isMixLocationAvailable = trackingConfig.isMixLocationAvailable
)

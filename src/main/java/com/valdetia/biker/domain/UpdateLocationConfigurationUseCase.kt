/*
 * Applies a location provider config in two parts. The suggested provider either clears the stored
 * location or switches the active location client. A present manual location is applied only when
 * didSetManualLocationUseCase returns true. Switching goes through updateLocationsProvider, which
 * resolves DEFAULT to the client available on the device and skips a type that is already current.
 * Otherwise it fetches remote config to build the new client's configuration.
 */
package com.valdetia.biker.domain

import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.location.domain.LocationRepository
import com.valdetia.location.domain.model.LocationClientType
import com.valdetia.location.domain.usecase.DidSetManualLocationUseCase
import com.valdetia.location.domain.usecase.SwitchLocationProviderUseCase
import com.valdetia.location.domain.usecase.UpdateManualLocationUseCase
import location2.toClientConfiguration
import app.location.huawei.LocationClientResolver
import location.state.LocationProviderConfig
import location.state.LocationSuggestProvider
import location.state.IconResource
import javax.inject.Inject

class UpdateLocationConfigurationUseCase @Inject constructor(
    private val locationRepository: LocationRepository,
    private val remoteConfigUseCase: FetchRemoteConfigUseCase,
    private val updateManualLocationUseCase: UpdateManualLocationUseCase,
    private val switchLocationProviderUseCase: SwitchLocationProviderUseCase,
    private val detectAvailableLocationProvider: LocationClientResolver,
    private val didSetManualLocationUseCase: DidSetManualLocationUseCase
) {
    fun getCurrentLocationClientType(): LocationClientType {
        // valueOf throws IllegalArgumentException if the stored name matches no LocationClientType
        // constant.
        return LocationClientType.valueOf(locationRepository.getClientTypeName())
    }
    suspend operator fun invoke(locationProviderConfig: LocationProviderConfig) {
        when (val provider = locationProviderConfig.suggestProvider) {
            LocationSuggestProvider.NoSuggestion -> {
                // NoSuggestion clears the stored location but leaves the current client type
                // unchanged.
                locationRepository.setLocation(null)
            }
            is LocationSuggestProvider.Suggestion -> {
                updateLocationsProvider(provider.client)
            }
        }

        when (val manualLocation = locationProviderConfig.manualLocation) {
            IconResource.Empty -> return
            is IconResource.Present -> {
                if(didSetManualLocationUseCase.invoke()) {
                    updateManualLocationUseCase(manualLocation.value)
                }
            }
        }
    }

    private suspend fun updateLocationsProvider(type: LocationClientType) {
        val currentLocationProviderType = getCurrentLocationClientType()
        // DEFAULT resolves to the provider available on this device
        val newLocationProviderType = if(type == LocationClientType.DEFAULT){
            detectAvailableLocationProvider.getClientType()
        } else{
            type
        }

        // The comparison happens after DEFAULT is resolved, so DEFAULT on a device whose available
        // client is already current causes no switch and no config fetch.
        if(newLocationProviderType == currentLocationProviderType) return
        // Remote config is fetched only when a switch is needed, and it supplies both the client
        // configuration and the mixed-location flag.
        val remoteConfig = remoteConfigUseCase.fetch()
        val clientConfig = remoteConfig.toClientConfiguration()

        switchLocationProviderUseCase.switchProvider(newLocationProviderType,clientConfig,remoteConfig.trackingConfig.isMixLocationAvailable)
    }
}

/*
 * Reapplies a new location client configuration while keeping the client type the repository
 * already reports, sending the change through SwitchLocationProviderUseCase.
 */
package com.valdetia.location.domain.usecase

import com.valdetia.location.domain.LocationRepository
import javax.inject.Inject
import com.valdetia.location.domain.model.LocationClientType
import location2.LocationClientConfiguration

class ChangeLocationConfigUseCase @Inject constructor(
    private val repository: LocationRepository,
    private val switchLocationProviderUseCase: SwitchLocationProviderUseCase
) {

    fun applyConfig(config: LocationClientConfiguration) {
        val activeClientType: LocationClientType = repository.getClientType()
        // The mix-location flag comes from the config itself, and autoStart keeps its default of
        // true, so the coordinator also starts the repository.
        switchLocationProviderUseCase.switchProvider(
            activeClientType,
            config,
            config.isMixLocationAvailable
        )
    }

}

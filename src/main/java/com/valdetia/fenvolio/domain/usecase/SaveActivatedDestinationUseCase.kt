/*
 * Stores a location through saveFilter on PlanRemoteSource; UpdateFenvoLioGeneralStateUseCase
 * calls it with the first last-activated destination from remote config.
 */
package com.valdetia.fenvolio.domain.usecase

import app.model3.Location
import javax.inject.Inject
import app.plan.PlanRemoteSource

class SaveActivatedDestinationUseCase @Inject constructor(
    private val repository: PlanRemoteSource
) {

    suspend fun saveActivatedDestination(location: Location) {
        repository.saveFilter(location)
    }
}

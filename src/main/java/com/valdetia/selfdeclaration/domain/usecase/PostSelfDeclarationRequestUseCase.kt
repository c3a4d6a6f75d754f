/*
 * Sends an immediate manual-location request. It resolves the last valid location and reads the
 * current provider tag. It then passes both, together with judgeMode, to the injected
 * SuspendFlagAction, an interface that SelfDeclarationRepositoryImpl implements.
 */
package com.valdetia.selfdeclaration.domain.usecase

import com.valdetia.location.domain.usecase.GetLocationTagUseCase
import javax.inject.Inject
import com.valdetia.location.domain.usecase.LastLocationUseCase
import app.flags.SuspendFlagAction
import location2.LocationState
import app.model3.Location as Location2
/**
 * This is shooting a manual location request immediately
 * **/
class PostSelfDeclarationRequestUseCase @Inject constructor(
    private val selfDeclarationRepository: SuspendFlagAction,
    private val getLastAvailableLocationUseCase: LastLocationUseCase,
    private val getLocationProviderNameUseCase: GetLocationTagUseCase
) {
    suspend operator fun invoke(judgeMode: Boolean) {
        // Failure and Init both lack a location, so each sends the same fixed
        // Location2.create(1.0, 1.0). Only Success uses the snapshot's location, so the request
        // never gets a null location from this step.
        val actualLocation = when (val history = getLastAvailableLocationUseCase.getValidLastLocation()) {
            is LocationState.Failure -> Location2.create(1.0, 1.0) // there is no location
            LocationState.Init -> Location2.create(1.0, 1.0) // there is no location
            is LocationState.Success -> history.locationSnapshot.location // last location snapshot location
        }
        selfDeclarationRepository(
            judgeMode = judgeMode,
            lastAvailableLocation = actualLocation,
            lastLocationProvider = getLocationProviderNameUseCase.getTag()
        )
    }
}

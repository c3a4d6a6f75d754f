/*
 * Derives an activation state from a caller flag plus remote config, publishes it through
 * PlanRemoteSource.payPlan, then either saves the first last-activated destination or clears the
 * stored one. toGeneralState is the pure decision step; updateGeneralState fetches remote config
 * first, so every call performs that fetch before any repository write.
 */
package com.valdetia.fenvolio.domain.usecase

import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import javax.inject.Inject
import app.config.feature2.FenvoLioConfig
import fenvolio.model.FenvoLioActivationState
import app.model3.Location
import app.plan.PlanRemoteSource

class UpdateFenvoLioGeneralStateUseCase @Inject constructor(
    private val repository: PlanRemoteSource,
    private val saveActivatedDestinationUseCase: SaveActivatedDestinationUseCase,
    private val clearActivatedDesireDestinationUseCase: ClearActivatedDesireDestinationUseCase,
    private val getRemoteConfigUseCase: FetchRemoteConfigUseCase
) {

    // A true generalState yields the disabled state whatever the remote config says.
    private fun toGeneralState(
        generalState: Boolean?,
        destinationConfig: FenvoLioConfig
    ): Pair<FenvoLioActivationState, List<Location>?> {
        // Branch order matters: the flag is tested before the config, so null and false both defer
        // to the config's decision.
        return when {
            generalState == true -> Pair(FenvoLioActivationState.Disable, null)
            destinationConfig is FenvoLioConfig.Disable -> Pair(
                FenvoLioActivationState.Disable, null
            )

            destinationConfig is FenvoLioConfig.Enable -> Pair(
                FenvoLioActivationState.Enable(destinationConfig.validationTime),
                destinationConfig.lastActivatedDestinations
            )

            else -> error("Check failed.")
        }
    }

    suspend fun updateGeneralState(generalState: Boolean? = false): FenvoLioActivationState {
        val remoteConfig = getRemoteConfigUseCase.fetch()
        val (activationState, lastActivatedDestinations) = toGeneralState(
            generalState,
            remoteConfig.fenvoLioConfig
        )

        repository.payPlan(activationState)

        // Disable gives a null list and an empty list gives null here too, so both lead to
        // clearing; for example, Enable with [A, B] saves only A.
        val lastActivatedDestination = lastActivatedDestinations?.firstOrNull()

        if (lastActivatedDestination != null)
            saveActivatedDestinationUseCase.saveActivatedDestination(lastActivatedDestination)
        else
            clearActivatedDesireDestinationUseCase.clearActivatedDesireDestination()

        return activationState
    }
}

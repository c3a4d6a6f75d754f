/*
 * Stores the location from a location check event in the UI state, then stops the biker online
 * status check if the updated state calls for it.
 */
package com.valdetia.biker.presentation.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import com.valdetia.biker.location.LocationResult

class DashboardEventSink5(
    private val event: DashboardEvent,
    private val model: DashboardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(model) {
        // An unavailable location skips the lookup
        val locationResult = if ((event as DashboardEvent.CheckLocation).isUnavailable)
            LocationResult.Unavailable
        else
            getLocationUseCase.execute()
        uiStateFlow.update {
            it.copy(currentLocation = locationResult)
        }
        if (uiState.value.shouldStopOnlineStatusCheck())
            stopCheckingBikerOnlineStatus()
    }
}

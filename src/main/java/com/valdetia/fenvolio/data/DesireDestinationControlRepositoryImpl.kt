/*
 * Handles switching the destination feature on and off by pairing each server call with a change
 * to local storage. loadPlans sends the location's coordinates to the server and then stores that
 * location locally. refreshPlans tells the server to disable the feature and then removes the
 * stored destination. The activation state lives in local storage: observePlans streams it and
 * payPlan overwrites it.
 */
package com.valdetia.fenvolio.data

import com.valdetia.fenvolio.data.source.FenvoLioApi
import com.valdetia.fenvolio.data.source.FenvoLioLocalDataSource
import app.model3.Location
import fenvolio.DesireDestinationEnablementRequest
import kotlinx.coroutines.flow.Flow
import fenvolio.model.FenvoLioActivationState
import app.plan.PlanRemoteSource
import javax.inject.Inject

class DesireDestinationControlRepositoryImpl @Inject constructor(
    private val remoteService: FenvoLioApi,
    private val localDataSource: FenvoLioLocalDataSource,
) : PlanRemoteSource {

    override suspend fun saveFilter(
        location: Location
    ) {
        localDataSource.saveActivatedDestination(location)
    }

    override suspend fun clearHistory() {
        localDataSource.removeSelectedDestination()
    }

    /**
     * The remote call runs first, so if it throws, clearHistory is skipped and the stored
     * destination stays. The method returns true only after both steps finish.
     */
    override suspend fun refreshPlans(): Boolean {
        remoteService.disableFenvoLio()
        clearHistory()
        return true
    }

    override fun observePlans(): Flow<FenvoLioActivationState> {
        return localDataSource.generalState
    }

    override suspend fun payPlan(state: FenvoLioActivationState) {
        localDataSource.updateFenvoLioGeneralState(state)
    }

    /**
     * This mirrors refreshPlans. The location is saved locally only after enableFenvoLio returns,
     * so a failed request leaves local storage untouched.
     */
    override suspend fun loadPlans(location: Location): Boolean {
        remoteService.enableFenvoLio(
            DesireDestinationEnablementRequest(
                location.latitude,
                location.longitude
            )
        )
        saveFilter(location)
        return true
    }

}

/*
 * Keeps a local copy of the server's favourites list and serves all reads from it. After each
 * create or delete, clearPlans fetches the full list from the server and passes it to local
 * storage. Observers of watchPlans therefore see a change only once that refresh completes.
 * plansStream streams the locally selected destination.
 */
package com.valdetia.fenvolio.data

import com.valdetia.fenvolio.data.source.FenvoLioApi
import com.valdetia.fenvolio.data.source.FenvoLioLocalDataSource
import app.model3.Id
import app.model3.Location
import fenvolio.FenvoLioAddRequest
import fenvolio.toDomain
import fenvolio.toPlaces
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import fenvolio.model.FenvoLio
import app.plan.PlanRepository

class FenvoLioRepositoryImpl @Inject constructor(
    private val localDataSource: FenvoLioLocalDataSource,
    private val remoteService: FenvoLioApi,
) : PlanRepository {

    /**
     * The returned item is the server's create response, not an entry from the reloaded list. If
     * the refresh throws, the exception propagates even though the create request already
     * completed.
     */
    override suspend fun updatePlan(title: String, location: Location): FenvoLio {
        val item = remoteService.createFenvoLio(
            FenvoLioAddRequest(
                location.latitude,
                location.longitude,
                title
            )
        ).toDomain()
        clearPlans()
        return item
    }

    override fun plansStream(): Flow<Location?> =
        localDataSource.selectedDestinationFlow()

    override suspend fun fetchPlans(): List<FenvoLio> =
        localDataSource.loadFavourites()

    /**
     * The method returns true only after both the delete request and the refresh succeed.
     */
    override suspend fun deletePlan(id: Id): Boolean {
        remoteService.deleteFenvoLio(id.value.toLong())
        clearPlans()
        return true
    }

    /**
     * Each create and delete ends with this refresh, so the local list always follows the server's
     * latest state.
     */
    override suspend fun clearPlans() {
        val item = remoteService.getFenvoLio().toPlaces()
        localDataSource.saveFavourites(item)
    }

    override fun watchPlans(): Flow<List<FenvoLio>> =
        localDataSource.favouritesFlow()
}

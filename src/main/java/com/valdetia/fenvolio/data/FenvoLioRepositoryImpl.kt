package com.valdetia.fenvolio.data

import com.valdetia.fenvolio.data.source.FenvoLioApi
import com.valdetia.fenvolio.data.source.FenvoLioLocalDataSource
import app.model3.Id
import app.model3.Location
import fenvolio.FenvoLioAddRequest
import fenvolio.toDomain
import kotlinx.coroutines.flow.Flow
import fenvolio.model.FenvoLio
import app.plan.PlanRepository

class FenvoLioRepositoryImpl(
    private val localDataSource: FenvoLioLocalDataSource,
    private val remoteService: FenvoLioApi,
) : PlanRepository {

    override suspend fun save(title: String, location: Location): FenvoLio {
        val item = remoteService.createFenvoLio(
            FenvoLioAddRequest(
                location.latitude,
                location.longitude,
                title
            )
        ).toDomain()
        // The whole list is refetched from the server rather than inserting item locally. If this
        // throws, the destination exists remotely but the caller gets no result.
        refreshDesiredListCache()
        return item
    }

    override fun plansStream(): Flow<FenvoLio?> =
        localDataSource.selectedDestinationFlow()

    /**
     * Reads the local cache only, which stays stale until refreshDesiredListCache runs.
     */
    override suspend fun fetchPlans(): List<FenvoLio> =
        localDataSource.loadFavourites()

    /**
     * Returns true once both calls finish; errors surface as exceptions.
     */
    override suspend fun remove(id: Id): Boolean {
        remoteService.deleteFenvoLio(id.value.toLong())
        refreshDesiredListCache()
        return true
    }

    override suspend fun refreshDesiredListCache() {
        val item = remoteService.getFenvoLio().toDomain()
        localDataSource.saveFavourites(item)
    }

    override fun watchPlans(): Flow<List<FenvoLio>> =
        localDataSource.favouritesFlow()
}

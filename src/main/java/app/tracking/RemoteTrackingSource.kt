package app.tracking

import kotlinx.coroutines.flow.Flow
import location.state.BikerLocationUpdateModel
import location.state.LocationProviderConfig

/**
 * sendEvent takes one location update; observeEvents gives the location provider configs that
 * the server answers with.
 */
interface RemoteTrackingSource {

    fun observeEvents(): Flow<LocationProviderConfig>

    suspend fun sendEvent(bikerLocationUpdateModel: BikerLocationUpdateModel)
}

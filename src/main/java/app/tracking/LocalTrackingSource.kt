package app.tracking

import kotlinx.coroutines.flow.Flow
import location.state.BikerLocationUpdateModel
import location.state.LocationProviderConfig

/**
 * Holds biker location updates: saveEvent sends one update, getEvents gives the location provider
 * configs the server answers with.
 */
interface LocalTrackingSource {
    fun getEvents(): Flow<LocationProviderConfig>

    suspend fun saveEvent(bikerLocationUpdateModel: BikerLocationUpdateModel)
}

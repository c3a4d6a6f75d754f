/*
 * Sends each location event to the server over REST and republishes the mapped server response as
 * a stream. saveEvent builds the request, awaits the send, logs, then emits into the shared flow
 * that getEvents returns.
 */
package com.valdetia.tracking.data.send.rest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import logging.AppLogger
import tracking.mapper.TrackingRequestMapper
import location.state.BikerLocationUpdateModel
import location.state.LocationProviderConfig
import response.mapToDomain
import api.SendLocationRemoteService
import javax.inject.Inject
import app.tracking.LocalTrackingSource

class RestTrackingRemoteDataSource @Inject constructor(
    private val mapper: TrackingRequestMapper,
    private val sendLocationRemoteService: SendLocationRemoteService
) : LocalTrackingSource {

    /**
     * There is no replay or buffer, so a response emitted with no collector is dropped, and emit
     * suspends until every active collector has taken it.
     */
    private val sentLocations = MutableSharedFlow<LocationProviderConfig>()
    private val locations: Flow<LocationProviderConfig> = sentLocations

    override suspend fun saveEvent(event: BikerLocationUpdateModel) {
        val request = mapper.buildTrackingRequest(event)
        val response = sendLocationRemoteService.send(request)
        AppLogger.log("ROBIN_SENDER_TEST", message = "API Send")
        sentLocations.emit(response.mapToDomain())
    }

    override fun getEvents(): Flow<LocationProviderConfig> = locations
}

/*
 * Bridges the biker's location tracking to the server: each method hands a TrackingApi call to
 * ApiDispatcher, which wraps the outcome in a Resource of data or Error. Enabling and disabling a
 * desire destination return Flows of the raw response body. Position updates are suspend calls
 * that, on success, also store the returned desire configuration in AppPreferences.
 */
package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.PositionUpdateRequest
import com.dorridex.bikerapp.data.model.request.desiredestination.DesireDestinationEnablementRequest
import com.dorridex.bikerapp.data.model.response.desiredestination.TrackingInventoryResponse
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import com.dorridex.bikerapp.data.network.api.TrackingApi
import com.dorridex.bikerapp.common.util.AppPreferences
import kotlinx.coroutines.flow.Flow
import places.DesirePlace
import okhttp3.ResponseBody

class TrackingRepositoryImpl(
    private val prefs: AppPreferences,
    private val trackingApi: TrackingApi,
    private val apiDispatcher: ApiDispatcher
) : TrackingRepository {
    /**
     * Only the place's latitude and longitude go into the request; no other part of DesirePlace
     * reaches the server.
     */
    override fun enablementDesireDestination(desirePlace: DesirePlace): Flow<Resource<ResponseBody, Error>> =
        apiDispatcher.flow {
            trackingApi.desireDestinationEnablement(
                requestBody = DesireDestinationEnablementRequest(
                    latitude = desirePlace.latitude,
                    longitude = desirePlace.longitude
                )
            )
        }

    override suspend fun sendPosition(
        bikerId: Long,
        positionUpdateRequest: PositionUpdateRequest
    ): Resource<TrackingInventoryResponse, Error> =
        apiDispatcher.suspend({
            trackingApi.sendPositionUpdate(
                bikerId = bikerId,
                positionUpdateRequest = positionUpdateRequest
            )
        }).apply {
            // Keep the stored desire-destination settings in sync with the server's answer
            if (this is Resource.Success) {
                // apply hands the same Resource back to the caller unchanged, and failures skip
                // this step. A Success whose data is null still calls prefs, with a null
                // configuration.
                prefs.updateDesireDestinationConfiguration(data?.desireConfig)
            }
        }

    /**
     * The API call takes no arguments, so the caller gets back only the raw response body or an
     * Error through the Flow.
     */
    override fun disablementDesireDestination(): Flow<Resource<ResponseBody, Error>> =
        apiDispatcher.flow {
            trackingApi.desireDestinationDisablement()
        }

}

/*
 * Declares the tracking calls. sendPosition suspends and returns one Resource holding a
 * TrackingInventoryResponse for the biker's position update. The two desire-destination calls
 * return Flows of Resource carrying the raw ResponseBody; enabling takes a DesirePlace and
 * disabling takes no argument.
 */
package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.PositionUpdateRequest
import com.dorridex.bikerapp.data.model.response.desiredestination.TrackingInventoryResponse

import kotlinx.coroutines.flow.Flow

import places.DesirePlace

import okhttp3.ResponseBody

interface TrackingRepository {
    suspend fun sendPosition(
        bikerId: Long,
        positionUpdateRequest: PositionUpdateRequest,
    ): Resource<TrackingInventoryResponse, Error>

    fun disablementDesireDestination(): Flow<Resource<ResponseBody, Error>>
    fun enablementDesireDestination(desirePlace: DesirePlace): Flow<Resource<ResponseBody, Error>>
}

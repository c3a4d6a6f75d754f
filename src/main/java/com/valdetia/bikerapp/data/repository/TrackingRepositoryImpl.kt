/*
 * Position updates go through trackingApi, and apiDispatcher.suspend turns each outcome into a
 * Resource.
 */
package com.valdetia.bikerapp.data.repository

import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.request.PositionUpdateRequest
import com.valdetia.bikerapp.data.network.api.ApiDispatcher

class TrackingRepositoryImpl : TrackingRepository {
    // Resolved lazily from the global Koin container, without qualifier or parameters.
    private val apiDispatcher: ApiDispatcher by lazy {
        // The lookup runs on the first sendPosition call. Koin must be started with ApiDispatcher
        // defined in the root scope by then, or get throws.
        org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(ApiDispatcher::class, null, null)
    }

    override suspend fun sendPosition(bikerId: Long, positionUpdateRequest: PositionUpdateRequest?): Resource<Unit, Error> =
        apiDispatcher.suspend {
            trackingApi.sendPositionUpdate(bikerId, positionUpdateRequest)
        }
}

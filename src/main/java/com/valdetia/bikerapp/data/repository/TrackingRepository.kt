/*
 * This is the contract for sending one biker's position update. The result is a Resource of Unit
 * or an Error.
 */
package com.valdetia.bikerapp.data.repository

import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.request.PositionUpdateRequest

interface TrackingRepository{
    suspend fun sendPosition(
        bikerId: Long,
        positionUpdateRequest: PositionUpdateRequest?
    ): Resource<Unit, Error>
}

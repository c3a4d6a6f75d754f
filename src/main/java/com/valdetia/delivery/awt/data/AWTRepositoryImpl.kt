/*
 * Fetches a waiting-time estimate for an order at a terminal from the remote API and maps the
 * response to the domain model.
 */
package com.valdetia.delivery.awt.data

import javax.inject.Inject

import app.waitingtimer.dto.toDomain
import app.model3.Id
import app.domain.usecase.MergeUseCase
import app.waitingtimer.WaitingTimeDetails

class AWTRepositoryImpl @Inject constructor(
    val remoteDataSource: EstimateApi,
) : MergeUseCase {
    override suspend fun merge(orderId: Id, terminalId: Id): WaitingTimeDetails {
        // Both ids are sent to the API as Long values.
        return remoteDataSource.fetchEstimate(orderId.value.toLong(), terminalId.value.toLong()).toDomain()
    }
}

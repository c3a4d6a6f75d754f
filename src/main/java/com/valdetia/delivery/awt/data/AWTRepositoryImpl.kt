package com.valdetia.delivery.awt.data

import dto.toDomain
import app.model3.Id
import app.domain.usecase.MergeUseCase
import app.waitingtimer.WaitingTimer

class AWTRepositoryImpl(
    val remoteDataSource: EstimateApi,
) : MergeUseCase {
    override suspend fun getWaitingTime(startId: Id, endId: Id): WaitingTimer {
        // Both ids go to the estimate API as longs; the response is mapped to the domain timer.
        return remoteDataSource.fetchEstimate(startId.value.toLong(), endId.value.toLong()).toDomain()
    }
}

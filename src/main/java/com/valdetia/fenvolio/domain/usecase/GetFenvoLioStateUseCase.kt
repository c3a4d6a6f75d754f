package com.valdetia.fenvolio.domain.usecase

import app.plan.PlanRemoteSource

class GetFenvoLioStateUseCase(
    private val repository: PlanRemoteSource
) {
    /**
     * The refreshPlans result is returned unmapped, and its errors are not caught.
     */
    suspend fun getFenvoLioState() = repository.refreshPlans()
}

package com.valdetia.fenvolio.domain.usecase

import app.plan.PlanRepository

class GetFenvoLioUseCase(
    private val repository: PlanRepository
) {

    /**
     * Exceptions from fetchPlans are not caught here and reach the caller.
     */
    suspend fun getDesiredDestinations() = repository.fetchPlans()
}

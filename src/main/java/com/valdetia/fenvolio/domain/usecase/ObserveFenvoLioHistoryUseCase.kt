package com.valdetia.fenvolio.domain.usecase

import app.plan.PlanRepository

class ObserveFenvoLioHistoryUseCase(private val repository: PlanRepository) {

    /**
     * Not suspending; the watchPlans result is passed through without any transformation.
     */
    fun observeFenvoLioHistory() = repository.watchPlans()
}

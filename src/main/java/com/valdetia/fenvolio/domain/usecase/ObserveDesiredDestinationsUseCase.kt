package com.valdetia.fenvolio.domain.usecase

import app.plan.PlanRepository

class ObserveDesiredDestinationsUseCase(private val repository: PlanRepository) {

    /**
     * Not suspending; the plansStream result is returned without mapping or caching.
     */
    fun observeDesiredDestinations() = repository.plansStream()
}

package com.valdetia.fenvolio.domain.usecase

import javax.inject.Inject
import app.plan.PlanRepository
import fenvolio.model.FenvoLio
import kotlinx.coroutines.flow.Flow

class ObserveFenvoLioHistoryUseCase @Inject constructor(private val repository: PlanRepository) {

    /**
     * Not suspending; the watchPlans result is passed through without any transformation.
     */
    // PlanRepository is declared in Java with a raw Flow; its implementation emits the saved
    // destinations.
    @Suppress("UNCHECKED_CAST")
    fun observeFenvoLioHistory(): Flow<List<FenvoLio>> = repository.watchPlans() as Flow<List<FenvoLio>>
}

/*
 * Suspending pass-through to clearPlans on PlanRepository, returning that call's result unchanged.
 */
package com.valdetia.fenvolio.domain.usecase

import javax.inject.Inject
import app.plan.PlanRepository

class ResetFenvoLioUseCase @Inject constructor(
    private val repository: PlanRepository,
) {

    suspend fun resetDesiredDestinations() = repository.clearPlans()
}

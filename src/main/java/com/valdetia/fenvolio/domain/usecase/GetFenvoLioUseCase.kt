/*
 * Suspending pass-through to fetchPlans on PlanRepository; the result type is inferred from that
 * call.
 */
package com.valdetia.fenvolio.domain.usecase

import javax.inject.Inject
import app.plan.PlanRepository

class GetFenvoLioUseCase @Inject constructor(
    private val repository: PlanRepository
) {

    suspend fun getDesiredDestinations() = repository.fetchPlans()
}

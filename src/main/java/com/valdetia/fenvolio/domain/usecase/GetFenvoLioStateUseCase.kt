/*
 * Suspending pass-through to refreshPlans on PlanRemoteSource, returning whatever that call
 * returns.
 */
package com.valdetia.fenvolio.domain.usecase

import javax.inject.Inject
import app.plan.PlanRemoteSource

class GetFenvoLioStateUseCase @Inject constructor(
    private val repository: PlanRemoteSource
) {
    suspend fun getFenvoLioState() = repository.refreshPlans()
}

/*
 * Suspending pass-through to clearHistory on PlanRemoteSource, returning that call's result
 * unchanged with no error handling.
 */
package com.valdetia.fenvolio.domain.usecase

import app.plan.PlanRemoteSource
import javax.inject.Inject

class ClearActivatedDesireDestinationUseCase @Inject constructor(private val repository: PlanRemoteSource) {

    suspend fun clearActivatedDesireDestination() = repository.clearHistory()
}

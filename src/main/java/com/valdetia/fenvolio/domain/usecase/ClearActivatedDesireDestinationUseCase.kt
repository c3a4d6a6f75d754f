package com.valdetia.fenvolio.domain.usecase

import app.plan.PlanRemoteSource

class ClearActivatedDesireDestinationUseCase(private val repository: PlanRemoteSource) {

    /**
     * Used when remote config gives no last activated destination.
     */
    suspend fun clearActivatedDesireDestination() = repository.clearHistory()
}

package com.valdetia.fenvolio.domain.usecase

import app.plan.PlanRemoteSource

class ObserveFenvoLioStateUseCase(private val repository: PlanRemoteSource) {

    /**
     * Not suspending; the observePlans result is returned unchanged to the caller.
     */
    fun observeFenvoLioState() = repository.observePlans()
}

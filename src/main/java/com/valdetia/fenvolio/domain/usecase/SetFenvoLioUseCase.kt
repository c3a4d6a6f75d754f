package com.valdetia.fenvolio.domain.usecase

import app.model3.Id
import app.plan.PlanRepository

class SetFenvoLioUseCase(private val repository: PlanRepository) {

    /**
     * The id goes to deletePlan unchanged, and errors propagate to callers.
     */
    suspend fun setFenvoLio(id: Id) = repository.deletePlan(id)
}

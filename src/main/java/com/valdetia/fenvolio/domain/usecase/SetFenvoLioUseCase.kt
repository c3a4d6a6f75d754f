/*
 * Deletes the plan with the given id through PlanRepository.deletePlan and returns that call's
 * result unchanged.
 */
package com.valdetia.fenvolio.domain.usecase

import javax.inject.Inject
import app.model3.Id
import app.plan.PlanRepository

class SetFenvoLioUseCase @Inject constructor(private val repository: PlanRepository) {

    suspend fun setFenvoLio(id: Id) = repository.deletePlan(id)
}

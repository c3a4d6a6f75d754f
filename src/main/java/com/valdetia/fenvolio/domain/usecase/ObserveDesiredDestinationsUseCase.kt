/*
 * Non-suspending pass-through returning plansStream from PlanRepository exactly as the repository
 * provides it.
 */
package com.valdetia.fenvolio.domain.usecase

import javax.inject.Inject
import app.plan.PlanRepository

class ObserveDesiredDestinationsUseCase @Inject constructor(private val repository: PlanRepository) {

    fun observeDesiredDestinations() = repository.plansStream()
}

/*
 * Non-suspending pass-through returning observePlans from PlanRemoteSource with no mapping or
 * error handling.
 */
package com.valdetia.fenvolio.domain.usecase

import javax.inject.Inject
import app.plan.PlanRemoteSource

class ObserveFenvoLioStateUseCase @Inject constructor(private val repository: PlanRemoteSource) {

    fun observeFenvoLioState() = repository.observePlans()
}

/*
 * Refreshes incentives by saving a null plan through the repository and returns nothing.
 */
package com.valdetia.incentive.domain.usecase

import javax.inject.Inject
import app.session.SessionRepository

class RefreshIncentivesUseCase @Inject constructor(
    private val repository: SessionRepository,
) {
    suspend fun refresh() {
        repository.savePlan(null)
    }
}

package com.valdetia.incentive.domain.usecase

import app.session.SessionRepository

class RefreshIncentivesUseCase(
    private val repository: SessionRepository,
) {
    suspend fun refresh() {
        // Refreshing here only clears the stored incentive notification by setting it to null.
        repository.savePlan(null)
    }
}

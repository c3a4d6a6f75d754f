/*
 * Exposes the repository's plan stream with no remote config check.
 */
package com.valdetia.incentive.domain.usecase

import app.session.SessionRepository

class ObservePlansUseCase(
    private val repository: SessionRepository,
) {
    fun getPlans() = repository.getPlansStream()
}

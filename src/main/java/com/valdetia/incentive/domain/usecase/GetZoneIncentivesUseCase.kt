/*
 * Passes a zone id straight to the repository's getPlanDetails and returns its result.
 */
package com.valdetia.incentive.domain.usecase

import javax.inject.Inject
import app.model3.Id
import app.session.SessionRepository

class GetZoneIncentivesUseCase @Inject constructor(
    private val incentiveRepository: SessionRepository,
) {
    suspend fun getZoneIncentives(zoneId: Id) = incentiveRepository.getPlanDetails(zoneId)
}

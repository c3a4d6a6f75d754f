package com.valdetia.incentive.domain.usecase

import javax.inject.Inject
import app.model3.Id
import app.session.SessionRepository

/** Fetches the details of a given incentive zone. */
class GetZoneDetailsUseCase @Inject constructor(
    private val incentiveRepository: SessionRepository,
) {
    /**
     * Suspends until the repository returns; any exception propagates to the caller.
     */
    suspend fun getZoneDetails(zoneId: Id) = incentiveRepository.getZoneDetails(zoneId)
}

/*
 * Resolves the current user's id, then asks the repository for that user's details of one offer.
 */
package com.valdetia.offering.scheduled.details.domain.usecase

import javax.inject.Inject

import com.valdetia.account.domain.usecase.GetUserIdUseCase
import app.model3.Id
import app.offering.scheduled.MitaFenDetails as OfferDetails
import repository.ScheduledOfferDetailsRepository

class GetMitaFenDetailsUseCase @Inject internal constructor(
    private val mitaFenDetailsRepository: ScheduledOfferDetailsRepository,
    private val getUserIdentity: GetUserIdUseCase
) {
    suspend operator fun invoke(offerId: Id): OfferDetails? {
        // Returns null without calling the repository when no user id is available.
        val token = getUserIdentity() ?: return null
        // The user id is wrapped as an Id, and the query and refresh arguments are always passed
        // as fixed values.
        return mitaFenDetailsRepository.getDetails(offerId, Id.fromString(token), "", false)
    }
}

/*
 * Accepts all offers in a stack together. It reads the stored offer for the given id and requires
 * it to be a StackedOffer. It then collects each inner offer's stackId and passes them as one
 * batch to the acceptOffer routine inherited from AcceptOfferBase.
 */
package com.valdetia.offering.ondemand.domain.usecase

import javax.inject.Inject

import app.domain.model.StackedOffer
import app.domain.model.stackId
import app.model3.Id
import com.valdetia.common.domain.ApiCallError
import com.valdetia.fenvolio.domain.usecase.GetFenvoLioStateUseCase
import com.valdetia.offering.common.domain.OfferManager
import com.valdetia.offering.common.domain.usecase.AcceptOfferUseCase
import com.valdetia.offering.common.domain.usecase.OfferAcceptanceAnalytics
import com.valdetia.offering.common.domain.usecase.OfferClearer

class AcceptOffersStackUseCase @Inject constructor(
    offerRepository: OfferManager,
    acceptOfferUseCase: AcceptOfferUseCase,
    clearOffers: OfferClearer,
    deactivateFenvoLioUseCase: GetFenvoLioStateUseCase,
) : AcceptOfferBase(offerRepository, acceptOfferUseCase, clearOffers, deactivateFenvoLioUseCase) {

    suspend fun acceptOffers(offerId: Id, analytics: OfferAcceptanceAnalytics, isForced: Boolean) {
        val stackedOffer = offerRepository.getOfferState(offerId) as? StackedOffer
        // The error is thrown when the offer is missing, is not a StackedOffer, or has a null
        // offers list.
        val offerIds = stackedOffer?.offers?.map { it.stackId }
            ?: throw ApiCallError.InvalidDataError("Stack cannot be empty!")
        // isForced is passed on as deactivateFenvoLio, so a forced accept asks the base routine to
        // deactivate FenvoLio.
        acceptOffer(
            offerId = offerId,
            acceptAnalytics = analytics,
            deactivateFenvoLio = isForced,
            batchOfferIds = offerIds,
        )
    }
}

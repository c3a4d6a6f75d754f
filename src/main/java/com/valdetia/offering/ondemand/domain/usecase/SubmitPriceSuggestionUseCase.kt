/*
 * Places a price bid for an on-demand offer and records the result. The bid goes to
 * OfferRepository. The stored offer is replaced by a copy marked AlreadySuggested that holds the
 * returned suggestion, and the offer is then locked against removal for the suggestion's validity
 * period.
 */
package com.valdetia.offering.ondemand.domain.usecase

import javax.inject.Inject

import app.domain.model.BiddingStatus
import app.domain.model.OnDemandOffer
import app.domain.model.stackId
import app.model3.Id
import com.valdetia.offering.common.domain.ExpiredOfferRemovalManager
import com.valdetia.offering.common.domain.OfferManager
import com.valdetia.offering.ondemand.domain.OfferRepository

class SubmitPriceSuggestionUseCase @Inject constructor(
    private val biddingRepository: OfferRepository,
    private val offerRepository: OfferManager,
    private val offerRemovalManager: ExpiredOfferRemovalManager,
) {

    companion object {}

    suspend fun submitPriceSuggestion(offerId: Id, price: Double, ids: Set<Id>) {
        // Ids that are missing or not an OnDemandOffer are ignored quietly, and no bid is placed.
        val oldOffer = offerRepository.getOfferState(offerId) as? OnDemandOffer ?: return

        val regularBid = biddingRepository.placeBid(
            orderId = oldOffer.stackId,
            newPrice = price,
            validOrderIds = ids,
            identifier = oldOffer.biddingStatus.logIdentifier,
        )

        val newOffer = oldOffer.copy(
            biddingStatus = BiddingStatus.AlreadySuggested(
                priceSuggestion = regularBid,
                logIdentifier = oldOffer.biddingStatus.logIdentifier,
            ),
        )
        offerRepository.updateState(newOffer)
        offerRemovalManager.lockOfferFor(
            id = offerId,
            name = "active-price-suggestion",
            duration = regularBid.validityDuration,
        )
        // Once no suggestions remain, the time-to-accept hold is released; it is keyed by stackId,
        // while the lock above is keyed by offerId.
        if (regularBid.remainingSuggestions == 0) {
            offerRemovalManager.releaseOffer(oldOffer.stackId, "time-to-accept")
        }
    }
}

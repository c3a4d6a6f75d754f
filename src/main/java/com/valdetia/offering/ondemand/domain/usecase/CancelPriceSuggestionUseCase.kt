/*
 * Cancels the user's price suggestion. It calls cancelOffer with the user id as biddingId, then
 * resets the stored offer's bidding status to ReadyToSuggest, keeping its log identifier, and
 * releases the "active-price-suggestion" lock for that offer.
 */
package com.valdetia.offering.ondemand.domain.usecase

import javax.inject.Inject

import app.domain.model.BiddingStatus
import app.domain.model.OnDemandOffer
import app.model3.Id
import com.valdetia.offering.common.domain.ExpiredOfferRemovalManager
import com.valdetia.offering.common.domain.OfferManager
import com.valdetia.offering.ondemand.domain.OfferRepository

class CancelPriceSuggestionUseCase @Inject constructor(
    private val biddingRepository: OfferRepository,
    private val offerRepository: OfferManager,
    private val offerRemovalManager: ExpiredOfferRemovalManager
) {
    suspend operator fun invoke(offerId: Id, userId: Id) {
        biddingRepository.cancelOffer(
            biddingId = userId
        )
        (offerRepository.getOfferState(offerId) as? OnDemandOffer)?.let { offer ->
            offerRepository.updateState(
                offer.copy(
                    biddingStatus = BiddingStatus.ReadyToSuggest(
                        offer.biddingStatus.logIdentifier
                    )
                )
            )
            // The state reset and lock release run only when the stored offer is an OnDemandOffer.
            // Otherwise the cancellation has still been sent, but nothing local changes.
            offerRemovalManager.releaseOffer(
                id = offerId,
                lockName = "active-price-suggestion"
            )
        }
    }
}

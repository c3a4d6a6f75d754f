/*
 * Reacts to bidding updates from OfferRepository. A customer cancellation or rejection dismisses
 * that order's offer. A customer acceptance resets the offer state and submits the order id
 * through OfferSubmitter.
 */
package com.valdetia.offering.ondemand.domain.usecase

import app.offers.OfferSubmitter
import com.valdetia.offering.common.domain.OfferManager
import com.valdetia.offering.ondemand.domain.BiddingUpdateType
import com.valdetia.offering.ondemand.domain.OfferRepository
import javax.inject.Inject

class ObserveBiddingUpdatesUseCase @Inject constructor(
    private val biddingRepository: OfferRepository,
    private val offerRepository: OfferManager,
    private val offerAcceptanceListener: OfferSubmitter,
) {

    /**
     * Suspends for as long as the update flow keeps emitting, and each update is handled before
     * the next one is collected.
     */
    suspend fun observeUpdates() {
        biddingRepository.observeUpdates().collect { update ->
            when (update.updateType) {
                BiddingUpdateType.ORDER_CANCELLATION_BY_CUSTOMER,
                BiddingUpdateType.REJECT_BY_CUSTOMER,
                -> offerRepository.dismissOffer(update.orderId)

                BiddingUpdateType.ACCEPT_BY_CUSTOMER -> {
                    offerRepository.reset()
                    offerAcceptanceListener.submitSuggestions(listOf(update.orderId))
                }
            }
        }
    }
}

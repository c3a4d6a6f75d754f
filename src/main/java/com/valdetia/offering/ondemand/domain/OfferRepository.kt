package com.valdetia.offering.ondemand.domain

import app.model3.Id
import com.valdetia.offering.common.data.source.PriceSuggestion
import kotlinx.coroutines.flow.Flow

/**
 * Bidding side of the on-demand offers: every call except observeUpdates suspends.
 */
interface OfferRepository {
    /**
     * Loads the price suggestion configuration of the offer.
     */
    suspend fun acceptOffer(offerId: Id): PriceSuggestionConfig

    suspend fun cancelOffer(biddingId: Id)

    fun observeUpdates(): Flow<BidUpdateEvent>

    /**
     * newPrice is a double; validOrderIds are the selected equipment ids.
     */
    suspend fun placeBid(orderId: Id, newPrice: Double, validOrderIds: Set<Id>, identifier: Id): PriceSuggestion
}

/*
 * Accepts an offer to get its price suggestion config. On a client error it dismisses the offer
 * and then rethrows; other errors propagate without dismissing it.
 */
package com.valdetia.offering.ondemand.domain

import javax.inject.Inject

import com.valdetia.common.domain.ApiCallError
import com.valdetia.offering.common.domain.OfferManager
import app.model3.Id

class GetPriceSuggestionConfigUseCase @Inject constructor(
    private val biddingRepository: OfferRepository,
    private val offerRepository: OfferManager,
) {
    suspend operator fun invoke(offerId: Id): PriceSuggestionConfig = try {
        biddingRepository.acceptOffer(offerId)
    } catch (exception: ApiCallError.ClientError) {
        offerRepository.dismissOffer(offerId)
        throw exception
    }
}

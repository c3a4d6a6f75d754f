/*
 * Combines the biker's current delivery engagement with the offer's blocked, restricted and
 * special status into one Boolean.
 */
package com.valdetia.offering.common.domain.usecase

import com.valdetia.delivery.proceed.usecase.IsBikerEngagedWithDeliveryStreamUseCase
import kotlinx.coroutines.flow.first
import offer.Offer
import offer.SpecialOffer
import offer.isOfferBlocked
import offer.isOfferRestricted

class CheckBikerEngageUseCase(
    private val isBikerEngagedWithDeliveryStream: IsBikerEngagedWithDeliveryStreamUseCase,
) {

    suspend operator fun invoke(offer: Offer): Boolean {
        // Only the first emission of the stream is read. The result is false only when the biker
        // is delivering, the offer is neither blocked nor restricted, and it is not a
        // SpecialOffer. For example, delivering with a plain unblocked offer gives false, and not
        // delivering always gives true.
        return isBikerEngagedWithDeliveryStream().first().let { isDelivering ->
            isDelivering && !isBikerBlocked(offer) && offer !is SpecialOffer
        }.not()
    }

    private fun isBikerBlocked(offer: Offer) = offer.isOfferBlocked() || offer.isOfferRestricted()
}

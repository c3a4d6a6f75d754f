/*
 * Checks an offer against the biker's engagement state and the offer's exemptions.
 */
package com.valdetia.offering.common.domain.usecase

import engagement.BikerEngagement
import offer.ExemptOffer
import offer.Offer
import offer.OfferChecks

class CheckBikerEngagedUseCase(
    private val bikerEngagement: BikerEngagement,
) {
    /**
     * Returns false only if the biker is engaged and the offer is neither exempt by either check
     * nor an ExemptOffer.
     */
    suspend operator fun invoke(offer: Offer) =
        bikerEngagement.isBikerEngaged().let { res ->
            if (res && !offer.isEngaged() && offer !is ExemptOffer) false else true
        }

    fun Offer.isEngaged() = OfferChecks.isEngagementExempt(this) || OfferChecks.isFullyExempt(this)
}

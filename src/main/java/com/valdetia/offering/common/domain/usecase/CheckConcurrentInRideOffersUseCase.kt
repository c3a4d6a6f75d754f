/*
 * Decides whether an offer passes the concurrency check, using the remote offer limit, the
 * repository's in-ride offers and the biker's engagement.
 */
package com.valdetia.offering.common.domain.usecase

import com.valdetia.config.domain.usecase.GetRemoteConfigUseCase
import config.ConcurrentOfferLimit
import engagement.BikerEngagement
import offer.ExemptOffer
import offer.Offer
import offer.OfferChecks
import repository.OfferRepository

class CheckConcurrentInRideOffersUseCase(
    private val repository: OfferRepository,
    private val getRemoteConfig: GetRemoteConfigUseCase,
    private val bikerEngagement: BikerEngagement,
) {
    suspend operator fun invoke(offer: Offer): Boolean {
        // The remote config is fetched again on every call.
        val concurrentAllowedOffers = getRemoteConfig().concurrentOfferLimit
        // The limit counts as reached unless the config sets a maximum above the current in-ride count
        val concurrentOffers = !(concurrentAllowedOffers is ConcurrentOfferLimit.Limited &&
            concurrentAllowedOffers.maxCount > repository.inRideOffers().value.size)
        val bikerEngaged = bikerEngagement.isBikerEngaged()
        // With a Limited maxCount of 3 and 2 in-ride offers this is true. At 3 in-ride offers an
        // engaged biker gets false unless the offer is exempt.
        return !bikerEngaged ||
            !concurrentOffers ||
            OfferChecks.isConcurrencyExempt(offer) ||
            OfferChecks.isFullyExempt(offer) ||
            offer is ExemptOffer
    }
}

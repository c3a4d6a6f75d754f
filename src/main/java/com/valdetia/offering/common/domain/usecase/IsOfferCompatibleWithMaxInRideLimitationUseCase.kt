package com.valdetia.offering.common.domain.usecase

import com.valdetia.config.domain.usecase.GetRemoteConfigUseCase
import com.valdetia.offering.common.domain.OfferRepository
import lm.ExemptOffer
import lm.Offer
import lm.isPackagePoolingOffer
import lm.isPriorityOffer
import vg.ConfigValue
import xe.BikerEngagement

/**
 * Check if the given offer is compatible with maximum concurrent offers limitation
 *
 * Returns false if the offer is not exempt, the biker is engaged,
 * and we have exceeded the maximum concurrent in-ride offers.
 */
class IsOfferCompatibleWithMaxInRideLimitationUseCase(
    private val repository: OfferRepository,
    private val getRemoteConfig: GetRemoteConfigUseCase,
    private val bikerEngagement: BikerEngagement
) {

    /**
     * Maximum number of in ride offers in stream for the biker.
     * This value is read from remote config, 0 when not set
     */
    private suspend fun getMaxConcurrentInRideOfferCount(): Int {
        // This is called on every check rather than cached here, so a config change applies to the
        // next offer checked.
        val config = getRemoteConfig()
        // Any config value other than ConfigValueInt is treated as not set.
        val configValue = config.value as? ConfigValue.ConfigValueInt
        // With 0, the count is always >= the limit, so an engaged biker is refused every
        // non-exempt offer. With a limit of 3, refusal starts once 3 offers are in the stream.
        return configValue?.value ?: 0
    }

    /**
     * The current number of offers in the stream
     */
    private fun getCurrentInRideOfferCount(): Int = repository.getOffers().value.size

    /**
     * Has the in-ride offer stream count exceeded the maximum allowable?
     * The max count can be updated by remote config
     */
    private suspend fun hasExceededMaxConcurrentInRideOffers() =
        bikerEngagement.isEngaged() &&
        getCurrentInRideOfferCount() >= getMaxConcurrentInRideOfferCount()

    /**
     * Priority, package pooling and exempt offers should bypass this check and return true
     */
    private fun isExemptOffer(offer: Offer) =
        offer.isPriorityOffer || offer.isPackagePoolingOffer || offer is ExemptOffer

    /**
     * If the given offer is exempted, then return true, otherwise in ride max offer limit should be checked
     */
    suspend operator fun invoke(offer: Offer): Boolean =
        if (isExemptOffer(offer)) true
        else !hasExceededMaxConcurrentInRideOffers()
}

/*
 * Fetches remote config and, only when loyalty is enabled, compares the configured onboarding
 * version with the first value of the repository's observeOffers flow.
 */
package com.valdetia.loyalty.domain.usecase

import javax.inject.Inject

import app.config.feature2.LoyaltyConfig
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import kotlinx.coroutines.flow.first
import offers.OfferRepository

class ShouldShowLoyaltyOnboardingUseCase @Inject constructor(
    private val getRemoteConfigUseCase: FetchRemoteConfigUseCase,
    private val loyaltyRepository: OfferRepository,
) {

    suspend operator fun invoke(): Boolean {
        return when (val loyaltyConfig = getRemoteConfigUseCase.fetch().loyaltyConfig) {
            is LoyaltyConfig.Enable -> {
                // first() suspends until one value arrives, then stops collecting.
                val currentOnboardingVersion = loyaltyRepository.observeOffers().first()
                // A null stored value counts as -1, so configured 0 gives true. Configured 3
                // against stored 3 gives false, because only a strictly newer version returns
                // true.
                loyaltyConfig.onboardingVersion > (currentOnboardingVersion ?: -1L)
            }

            LoyaltyConfig.Disable -> false
        }
    }
}

/*
 * Implements OfferRepository with the loyalty API and a local data source. fetchOffers and
 * refreshOffers load onboarding and FAQ data remotely and map them to domain models. fetchOffer
 * redeems a reward by id, while refreshOffer stores an onboarding version locally and
 * observeOffers streams that stored value.
 */
package com.valdetia.loyalty.data

import javax.inject.Inject

import app.onboarding2.Guide
import app.onboarding2.OnboardingData
import com.valdetia.loyalty.data.source.LoyaltyApi
import com.valdetia.loyalty.data.source.LoyaltyLocalDataSource
import kotlinx.coroutines.flow.Flow
import offers.OfferRepository

class LoyaltyRepositoryImpl @Inject constructor(
    private val localDataSource: LoyaltyLocalDataSource,
    private val loyaltyService: LoyaltyApi
) : OfferRepository {

    override suspend fun fetchOffers(): OnboardingData {
        return loyaltyService.getOnboarding().toOnboarding()
    }

    override suspend fun fetchOffer(id: Long) {
        loyaltyService.redeemReward(id)
    }

    override suspend fun refreshOffers(): Guide {
        return loyaltyService.getFaq().toCategory();
    }

    override suspend fun refreshOffer(id: Long) {
        localDataSource.setOnboardingVersion(id)
    }

    override fun observeOffers(): Flow<Long?> {
        return localDataSource.getOnboardingVersion()
    }
}

package com.valdetia.loyalty.domain.usecase

import offers.OfferRepository

class GetLoyaltyStatusUseCase(private val repository: OfferRepository) {

    /**
     * Delegates to fetchOffers() and returns its result unchanged.
     */
    suspend operator fun invoke() = repository.fetchOffers()
}

package com.valdetia.loyalty.domain.usecase

import offers.OfferRepository

class GetLoyaltyProfileUseCase(private val repository: OfferRepository) {

    /**
     * Delegates to refreshOffers() and returns its result unchanged.
     */
    suspend operator fun invoke() = repository.refreshOffers()
}

/*
 * Forwards straight to OfferRepository.refreshOffers and returns its result unchanged, adding no
 * logic.
 */
package com.valdetia.loyalty.domain.usecase

import javax.inject.Inject

import offers.OfferRepository

class GetLoyaltyProfileUseCase @Inject constructor(private val repository: OfferRepository) {

    suspend operator fun invoke() = repository.refreshOffers()
}

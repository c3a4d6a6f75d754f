/*
 * Forwards straight to OfferRepository.fetchOffers and returns its result unchanged, adding no
 * logic.
 */
package com.valdetia.loyalty.domain.usecase

import javax.inject.Inject

import offers.OfferRepository

class GetLoyaltyStatusUseCase @Inject constructor(private val repository: OfferRepository) {

    suspend operator fun invoke() = repository.fetchOffers()
}

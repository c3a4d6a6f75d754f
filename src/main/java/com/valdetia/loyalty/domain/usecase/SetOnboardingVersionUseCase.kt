/*
 * Passes the given version to OfferRepository.fetchOffer and returns that call's result unchanged.
 */
package com.valdetia.loyalty.domain.usecase

import javax.inject.Inject

import offers.OfferRepository

class SetOnboardingVersionUseCase @Inject constructor(private val repository: OfferRepository) {

    suspend operator fun invoke(version: Long) = repository.fetchOffer(version)
}

/*
 * Fetches the total offer count and hands it to the repository's reserved-list count calculation.
 */
package com.valdetia.offering.scheduled.list.domain.usecase

import repository.OfferRepository

class GetReservedOfferListCountUseCase(private val repository: OfferRepository) {

    suspend operator fun invoke() = repository.getOfferCount().let {
        repository.reservedListCount(it)
    }
}

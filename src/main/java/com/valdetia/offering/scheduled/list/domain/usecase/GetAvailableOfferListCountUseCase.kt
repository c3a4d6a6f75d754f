/*
 * Works out how many pages of available offers exist, from the repository's total offer count and
 * the page size.
 */
package com.valdetia.offering.scheduled.list.domain.usecase

import repository.OfferRepository

class GetAvailableOfferListCountUseCase(private val repository: OfferRepository) {

    suspend operator fun invoke(pageSize: Int) = repository.getOfferCount().let {
        repository.availableListCount(pageSize, it)
    }
}

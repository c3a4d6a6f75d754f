/*
 * Builds a cold flow that fetches the total offer count and then re-emits the repository's
 * available scheduled offers, paged by that count.
 */
package com.valdetia.offering.scheduled.list.domain.usecase

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import repository.OfferRepository

class GetAvailableScheduledOffersUseCase(private val repository: OfferRepository) {

    operator fun invoke(pageSize: Int) = flow {
        // The count is read inside the flow builder, so each new collector triggers a fresh count.
        val offerCount = repository.getOfferCount()
        emitAll(repository.availableScheduledOffers(pageSize, offerCount))
    }
}

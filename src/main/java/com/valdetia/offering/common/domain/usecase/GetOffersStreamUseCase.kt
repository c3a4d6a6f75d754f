/*
 * Exposes the repository's offer lists as a flow, each list narrowed to offers matching at least
 * one requested OfferType.
 */
package com.valdetia.offering.common.domain.usecase

import com.valdetia.offering.common.domain.OfferRepository
import com.valdetia.offering.common.domain.model.OfferType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import lm.Offer

class GetOffersStreamUseCase(private val offerRepository: OfferRepository) {
    operator fun invoke(vararg types: OfferType): Flow<List<Offer>> {
        // Without types every offer is passed through unfiltered.
        return offerRepository.getOffers().map {
            // Types are ORed, so invoking with IN_RIDE and TEST keeps an offer that satisfies
            // either predicate.
            if (types.isEmpty()) it
            else it.filter { types.any { typeFilter -> typeFilter.includesOffer(it) } }
        }
    }
}

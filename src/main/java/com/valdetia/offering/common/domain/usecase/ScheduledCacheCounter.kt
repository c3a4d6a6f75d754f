package com.valdetia.offering.common.domain.usecase

import com.valdetia.offering.common.domain.OfferManager

class ScheduledCacheCounter(
    private val repository: OfferManager
) {

    /**
     * Suspends until the repository has recorded the scheduled cache increment.
     */
    suspend fun incrementCounter() {
        repository.refreshOffers()
    }
}

/*
 * incrementCounter suspends while the offer manager refreshes its offers; this class keeps no
 * count of its own.
 */
package com.valdetia.offering.common.domain.usecase

import com.valdetia.offering.common.domain.OfferManager
import javax.inject.Inject

class ScheduledCacheCounter @Inject constructor(
    private val repository: OfferManager
) {

    suspend fun incrementCounter() {
        repository.refreshOffers()
    }
}

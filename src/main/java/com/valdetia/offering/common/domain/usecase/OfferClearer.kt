/*
 * Wraps OfferManager.reset() in an injectable class so OfferPriorityPolicy can clear the held
 * offers through it.
 */
package com.valdetia.offering.common.domain.usecase

import com.valdetia.offering.common.domain.OfferManager
import javax.inject.Inject

class OfferClearer @Inject constructor(
    private val repository: OfferManager
) {

    fun clearAll() {
        repository.reset()
    }
}

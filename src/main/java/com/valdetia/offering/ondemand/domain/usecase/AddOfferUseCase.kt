/*
 * Stores a ticket in the OfferManager state; StartProcessingOfferUseCase calls it as the last step
 * for each valid offer.
 */
package com.valdetia.offering.ondemand.domain.usecase

import javax.inject.Inject

import app.domain.model.TicketInfo
import com.valdetia.offering.common.domain.OfferManager

class AddOfferUseCase @Inject constructor(
    private val repository: OfferManager,
) {

    fun addOffer(offer: TicketInfo) {
        repository.updateState(offer)
    }
}

package com.valdetia.offering.ondemand.domain.usecase

import app.domain.model.TicketInfo
import com.valdetia.offering.common.domain.OfferManager

class AddOfferUseCase(
    private val repository: OfferManager,
) {

    /**
     * No validation happens here. StartProcessingOfferUseCase filters offers before calling.
     */
    fun addOffer(offer: TicketInfo) {
        repository.updateState(offer)
    }
}

package com.valdetia.offering.common.domain.usecase

import com.valdetia.offering.common.domain.OfferManager
import kotlinx.coroutines.flow.Flow
import app.domain.model.TicketInfo

class OfferFlowUseCase(
    private val offerRepository: OfferManager,
) {

    /**
     * Exposes repository state unchanged; every held offer type is included.
     */
    fun getOfferFlow(): Flow<List<TicketInfo>> = offerRepository.observeState()

}

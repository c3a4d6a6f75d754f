package com.valdetia.offering.common.domain

import app.domain.model.TicketInfo
import app.model3.Id
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds a TicketInfo per Id, and observeState exposes changes as a StateFlow.
 */
interface OfferStateStore {
    fun dismissOffer(id: Id)

    fun getOfferState(id: Id): TicketInfo?

    fun observeState(): StateFlow<List<TicketInfo>>

    fun reset()

    fun updateState(ticketInfo: TicketInfo)
}

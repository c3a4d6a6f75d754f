package com.valdetia.offering.common.domain

import app.domain.model.TicketInfo
import kotlinx.coroutines.flow.Flow

/**
 * One object covering state, requests and conflict resolution, plus an event Flow.
 */
interface OfferManager : OfferStateStore, OfferRequestUseCase, OfferConflictResolver {
    fun observeEvents(): Flow<TicketInfo>
}

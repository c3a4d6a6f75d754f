package com.valdetia.offering.common.domain;

import kotlinx.coroutines.flow.StateFlow;

import app.domain.model.TicketInfo;
import app.model3.Id;

/**
 * Holds a TicketInfo per Id, and observeState exposes changes as a StateFlow.
 */
public interface OfferStateStore {
    void dismissOffer(Id id);

    TicketInfo getOfferState(Id id);

    StateFlow observeState();

    void reset();

    void updateState(TicketInfo ticketInfo);
}

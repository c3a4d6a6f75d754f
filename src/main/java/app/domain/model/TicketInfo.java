package app.domain.model;

import time.Instant;

/**
 * Timestamps use the project's own time.Instant type, not java.time.
 */
public interface TicketInfo {
    OfferDenyConfig getDestination();

    long getId();

    Instant getCreatedAt();

    Instant getUpdatedAt();
}

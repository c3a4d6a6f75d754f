package com.valdetia.offering.common.domain;

import kotlinx.coroutines.flow.Flow;

/**
 * One object covering state, requests and conflict resolution, plus an event Flow.
 */
public interface OfferManager extends OfferStateStore, OfferRequestUseCase, OfferConflictResolver {
    Flow observeEvents();
}

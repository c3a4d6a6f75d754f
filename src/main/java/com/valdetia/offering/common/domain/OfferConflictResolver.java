package com.valdetia.offering.common.domain;

import stream.Instant;

import app.model3.Id;

import coroutines.Continuation;

/**
 * Each id comes with its own Instant, and the call suspends through Continuation.
 */
public interface OfferConflictResolver {

    Object resolve(Id firstId, Id secondId, Instant firstInstant, Instant secondInstant, Continuation continuation);
}

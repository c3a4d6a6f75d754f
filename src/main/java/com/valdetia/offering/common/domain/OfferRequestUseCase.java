package com.valdetia.offering.common.domain;

import java.util.List;

import stream.Instant;

import app.model3.Id;

import location2.LocationSnapshot;

import coroutines.Continuation;

/**
 * Every call except observeOffers suspends through the trailing Continuation and returns its
 * result as Object.
 */
public interface OfferRequestUseCase {

    Object refreshOffers(Continuation continuation);

    Object sendAcceptRequest(Id firstId, Id secondId, LocationSnapshot locationSnapshot, Id thirdId, Continuation continuation);

    Object sendBatchRequest(Id firstId, List idList, Id secondId, LocationSnapshot locationSnapshot, Continuation continuation);

    Object sendDenyRequest(Id firstId, Id secondId, LocationSnapshot locationSnapshot, Continuation continuation);

    /**
     * When called through SendReserveRequestDefaults, locationSnapshot defaults to null and flag
     * to false.
     */
    Object sendReserveRequest(Id firstId, Id secondId, LocationSnapshot locationSnapshot, boolean flag, Continuation continuation);

    Instant observeOffers();
}

package com.valdetia.offering.ondemand.domain;

import app.model3.Id;

import coroutines.Continuation;

public interface BidCancellationRepository {
    /**
     * Takes the Id and free text, with the Continuation last.
     */
    Object cancelBid(Id id, String text, Continuation continuation);
}

package com.valdetia.offering.ondemand.domain;

import java.util.Set;

import app.model3.Id;

import kotlinx.coroutines.flow.Flow;

import coroutines.Continuation;

public interface OfferRepository {
    Object acceptOffer(Id id, Continuation continuation);

    Object cancelOffer(Id id, Continuation continuation);

    Flow observeUpdates();

    /**
     * amount is a double. ids is a raw Set, so its element type is not checked at compile time.
     */
    Object placeBid(Id id, double amount, Set ids, Id extraId, Continuation continuation);
}

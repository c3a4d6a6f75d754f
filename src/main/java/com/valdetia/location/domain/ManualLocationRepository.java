package com.valdetia.location.domain;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import location2.ManualLocation;

public interface ManualLocationRepository {
    Flow observeClientState();

    Flow observeLocationUpdates();

    /**
     * Each method here suspends, returning its result or a suspension marker.
     */
    Object refreshLocation(Continuation continuation);

    Object resetLocation(Continuation continuation);

    /**
     * The continuation always comes last, after the tracking flag.
     */
    Object setTracking(boolean isTracking, Continuation continuation);

    Object updateLocation(ManualLocation manualLocation, Continuation continuation);
}

package com.valdetia.offering.common.domain;

import kotlin.coroutines.Continuation;

import location2.LocationSnapshot;

import app.model3.Id;

public abstract class SendReserveRequestDefaults {

    // Bit 4 of the mask leaves out the location, bit 8 isTestOrder; a non-null marker means a super call.
    public static Object sendReserveRequestDefault(OfferRequestUseCase offerRequestUseCase, Id bikerId, Id orderId, LocationSnapshot locationSnapshot, boolean isTestOrder, Continuation continuation, int defaultsMask, Object marker) {
        // Defaults are filled in here, so a super call cannot be routed and is rejected.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendReserveRequest");
        }
        // Example: mask 12 sends a null location and a false isTestOrder. Both ids are always passed
        // through.
        if ((defaultsMask & 4) != 0) {
            locationSnapshot = null;
        }
        if ((defaultsMask & 8) != 0) {
            isTestOrder = false;
        }
        return offerRequestUseCase.sendReserveRequest(bikerId, orderId, locationSnapshot, isTestOrder, continuation);
    }
}

/*
 * Reports that the biker reached an order's pickup terminal, adding the terminal id and the last
 * known location to the order and biker data the parent reads from preferences.
 */
package com.valdetia.biker.model.request;

import androidx.annotation.Nullable;

public class ArrivedAtPickUpRequest extends TerminalChangeStatus {
    private long pickupTerminalId;

    @Nullable
    private BikerLocation location;

    public ArrivedAtPickUpRequest(long pickupTerminalId, long orderId) {
        super(orderId);
        this.pickupTerminalId = pickupTerminalId;
        // Captured once, after super has run; the field is nullable, so the location can be absent
        // from the request.
        location = BikerLocation.getLastLocation();
    }

    public @Nullable BikerLocation getLocation() {
        return location;
    }

    public long getTerminalId() {
        return pickupTerminalId;
    }

    public void setLocation(@Nullable BikerLocation location) {
        this.location = location;
    }

    public void setTerminalId(long pickupTerminalId) {
        this.pickupTerminalId = pickupTerminalId;
    }
}

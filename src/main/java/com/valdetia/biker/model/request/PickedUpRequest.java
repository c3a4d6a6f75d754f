/*
 * Reports that the order was picked up at a pickup terminal, adding the terminal id and the last
 * known location to the order and biker data TerminalChangeStatus reads.
 */
package com.valdetia.biker.model.request;

import androidx.annotation.Nullable;

public class PickedUpRequest extends TerminalChangeStatus {
    private long pickupTerminalId;

    @Nullable
    private BikerLocation location;

    public PickedUpRequest(long pickupTerminalId, long orderId) {
        super(orderId);
        this.pickupTerminalId = pickupTerminalId;
        // Captured after super has run, so it reflects the location at construction; the field is
        // nullable, so it can be absent.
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

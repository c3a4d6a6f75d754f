/*
 * Reports that the biker reached an order's drop-off terminal, adding the terminal id and the last
 * known location to the order and biker data the parent reads from preferences.
 */
package com.valdetia.biker.model.request;

import androidx.annotation.Nullable;

public class ArrivedAtDropOffRequest extends TerminalChangeStatus {
    private long dropOffTerminalId;

    @Nullable
    private BikerLocation location;

    public ArrivedAtDropOffRequest(long dropOffTerminalId, long orderId) {
        super(orderId);
        this.dropOffTerminalId = dropOffTerminalId;
        // Captured once, after super has run; the field is nullable, so the location can be absent
        // from the request.
        location = BikerLocation.getLastLocation();
    }

    public @Nullable BikerLocation getLocation() {
        return location;
    }

    public long getTerminalId() {
        return dropOffTerminalId;
    }

    public void setLocation(@Nullable BikerLocation location) {
        this.location = location;
    }

    public void setTerminalId(long dropOffTerminalId) {
        this.dropOffTerminalId = dropOffTerminalId;
    }
}

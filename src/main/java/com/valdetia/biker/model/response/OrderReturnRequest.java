/*
 * Request body for returning an order. The caller gives the order id and whether to go offline;
 * the constructor fills in the biker id, phone number and last location itself.
 */
package com.valdetia.biker.model.response;

import androidx.annotation.Nullable;

import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.model.request.BaseRequest;
import com.valdetia.biker.model.request.BikerLocation;

public class OrderReturnRequest extends BaseRequest {
    private boolean goOffline;
    private long orderId;
    private long bikerId;
    private String bikerPhoneNumber;
    @Nullable
    private BikerLocation location;

    /**
     * Reads preferences through a new Injectable, so injection must be ready before this runs.
     * location may be null, as its annotation allows.
     */
    public OrderReturnRequest(long orderId, boolean goOffline) {
        Injectable injectable = new Injectable();
        AppPreferences prefs = injectable.prefs;
        this.orderId = orderId;
        this.goOffline = goOffline;
        bikerId = prefs.getLongBikerId();
        bikerPhoneNumber = prefs.getMobile();
        location = BikerLocation.getLastLocation();
    }

    @Nullable
    public BikerLocation getLocation() {
        return location;
    }

    public void setLocation(@Nullable BikerLocation location) {
        this.location = location;
    }

}

/*
 * Accepts an order for the stored biker, carrying the order id, a test-order flag, the biker's
 * mobile and the last known location at the moment of construction.
 */
package com.valdetia.biker.model.request;

import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.dependencyInjection.base.Injectable;

public class OrderAcceptRequest extends BaseRequest {
    private long orderId;
    private long bikerId;
    private String bikerPhoneNumber;
    private boolean testOrder;

    private BikerLocation location;

    public OrderAcceptRequest(long orderId, boolean testOrder) {
        AppPreferences preferences= new Injectable().prefs;
        this.orderId = orderId;
        this.bikerId = preferences.getLongBikerId();
        this.bikerPhoneNumber = preferences.getMobile();
        this.testOrder = testOrder;
        // Read once here, so later location changes do not update a request that already exists.
        location = BikerLocation.getLastLocation();
    }
}

/*
 * Requests one order's details for the stored biker and tags the source as biker_app.
 */
package com.valdetia.biker.model.request;

import androidx.annotation.Keep;

import com.valdetia.biker.dependencyInjection.base.Injectable;

public class OrderDetailRequest extends BaseRequest {
    @Keep
    private long orderId;
    @Keep
    private long bikerId;
    @Keep
    private boolean testOrder;
    @Keep
    private String source = "biker_app";

    public OrderDetailRequest(long orderId, boolean testOrder) {
        this.orderId = orderId;
        this.bikerId = new Injectable().prefs.getLongBikerId();
        this.testOrder = testOrder;
    }
}

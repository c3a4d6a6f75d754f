/*
 * Where an order detail is opened from, each constant with a fixed tag in utmSource.
 */
package com.valdetia.biker.model.response;

public enum OrderDetailSource {
    Offer("offer"),
    InRide("in-ride"),
    OrderHistory("history"),
    TransactionHistory("transaction-history");

    public final String utmSource;

    OrderDetailSource(String utmSource) {
        this.utmSource = utmSource;
    }
}

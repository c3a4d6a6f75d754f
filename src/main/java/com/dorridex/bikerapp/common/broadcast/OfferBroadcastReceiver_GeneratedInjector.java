package com.dorridex.bikerapp.common.broadcast;

/**
 * Hilt_OfferBroadcastReceiver casts its component to this type to inject the OfferBroadcastReceiver.
 */
public interface OfferBroadcastReceiver_GeneratedInjector {
    void injectOfferBroadcastReceiver(OfferBroadcastReceiver offerBroadcastReceiver);
}

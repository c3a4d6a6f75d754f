package com.valdetia.biker.notification.polling;

public interface PollingFetcher {
    /**
     * Takes a vt.c continuation; the declared Object return type carries no specific type.
     */
    Object fetchPendingOffers(kotlin.coroutines.Continuation continuation);
}

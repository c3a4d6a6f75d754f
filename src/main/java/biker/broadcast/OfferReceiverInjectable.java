/*
 * Declares one method that takes an OfferBroadcastReceiver; each implementation decides what it
 * does with that receiver.
 */
package biker.broadcast;

import com.valdetia.biker.common.broadcast.OfferBroadcastReceiver;

/**
 * Injector for OfferBroadcastReceiver instances.
 */
public interface OfferReceiverInjectable {
    void injectReceiver(OfferBroadcastReceiver receiver);
}

/*
 * Base broadcast receiver that injects the concrete OfferBroadcastReceiver through the Hilt
 * component reached from the receiving context. Every onReceive calls inject. Double-checked
 * locking on the volatile injected flag means the injector runs at most once per instance, even if
 * broadcasts arrive on several threads.
 */
package com.valdetia.biker.common.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import biker.broadcast.OfferReceiverInjectable;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OfferBroadcastReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    public void inject(Context context) {
        if (!injected) {
            synchronized (injectLock) {
                if (!injected) {
                    ((OfferReceiverInjectable) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectReceiver((OfferBroadcastReceiver) UnsafeCasts.unsafeCast(this));
                    // Set only after injectReceiver returns, so if injection throws, the flag
                    // stays false and the next broadcast tries again.
                    injected = true;
                }
            }
        }
    }
}

/*
 * Base broadcast receiver that injects the concrete BoxSoundsScreenOnOffBroadcastReceiver through
 * the Hilt component of the receiving context. Every onReceive calls inject, and double-checked
 * locking on the volatile injected flag limits injection to one successful run per instance across
 * threads.
 */
package com.valdetia.biker.common.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_BoxSoundsScreenOnOffBroadcastReceiver extends BroadcastReceiver {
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
                    ((BoxSoundsReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectReceiver((BoxSoundsScreenOnOffBroadcastReceiver) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
                    // Set only after injectReceiver returns, so a thrown exception leaves
                    // injection to be retried on the next broadcast.
                    injected = true;
                }
            }
        }
    }
}

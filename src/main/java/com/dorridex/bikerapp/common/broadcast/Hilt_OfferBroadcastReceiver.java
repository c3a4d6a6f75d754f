/*
 * Injects a broadcast receiver's dependencies on its first onReceive, at most once per instance,
 * from the component reached through the received Context.
 */
package com.dorridex.bikerapp.common.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OfferBroadcastReceiver extends BroadcastReceiver {
    /**
     * volatile, so the unlocked first check in inject sees a true written under the lock by
     * another thread.
     */
    private volatile boolean isInjected = false;
    private final Object injectLock = new Object();
    private final boolean injectionDisabled;

    public Hilt_OfferBroadcastReceiver() {
        injectionDisabled = false;
    }

    protected void inject(Context context) {
        if (!isInjected) {
            synchronized (injectLock) {
                if (!isInjected) {
                    ((OfferBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectOfferBroadcastReceiver(UnsafeCasts.unsafeCast(this));
                    // Set only after injection returns, so if injection throws, the next onReceive
                    // tries again.
                    isInjected = true;
                }
            }
        }
    }

    @CallSuper
    @Override
    public void onReceive(Context context, Intent intent) {
        // Subclasses must call super.onReceive first to have their fields set before they use
        // them.
        inject(context);
    }
}

/*
 * Injects a screen on/off broadcast receiver's dependencies on its first onReceive, using
 * double-checked locking so at most one thread performs injection for each instance.
 */
package com.dorridex.bikerapp.common.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BoxSoundsScreenOnOffBroadcastReceiver extends BroadcastReceiver {
    /**
     * volatile, so the unlocked check in inject sees a true written under the lock by another
     * thread.
     */
    private volatile boolean isInjected = false;
    private final Object injectLock = new Object();
    private final boolean injectionDisabled;

    public Hilt_BoxSoundsScreenOnOffBroadcastReceiver() {
        injectionDisabled = false;
    }

    protected void inject(Context context) {
        if (!isInjected) {
            synchronized (injectLock) {
                if (!isInjected) {
                    // The component comes from the Context given to onReceive, so injection cannot
                    // happen before the first broadcast arrives.
                    BoxSoundsComponent components = (BoxSoundsComponent) BroadcastReceiverComponentManager.generatedComponent(context);
                    BoxSoundsScreenOnOffBroadcastReceiver receiver = UnsafeCasts.unsafeCast(this);
                    components.injectBoxSoundsScreenOnOffBroadcastReceiver(receiver);
                    // Set after injection returns, so a failed injection is retried on the next
                    // broadcast.
                    isInjected = true;
                }
            }
        }
    }

    @CallSuper
    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }
}

/*
 * Base broadcast receiver that injects the concrete SchedulePollingBootCompletedReceiver through
 * the Hilt component of the receiving context. Every onReceive calls inject, and double-checked
 * locking on the volatile injected flag keeps the injector from running again after one success.
 * The injector method used here is inject, not injectReceiver.
 */
package com.valdetia.biker.notification.polling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_SchedulePollingBootCompletedReceiver extends BroadcastReceiver {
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
                    ((SchedulePollingReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .inject((SchedulePollingBootCompletedReceiver) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
                    // Set only after injection returns, so a failed attempt is retried on the next
                    // broadcast.
                    injected = true;
                }
            }
        }
    }
}

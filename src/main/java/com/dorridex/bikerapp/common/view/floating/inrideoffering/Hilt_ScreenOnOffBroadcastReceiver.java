package com.dorridex.bikerapp.common.view.floating.inrideoffering;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScreenOnOffBroadcastReceiver extends BroadcastReceiver {
    private volatile boolean isInjected = false;
    private final Object injectLock = new Object();

    protected void inject(Context context) {
        if (!isInjected) {
            synchronized (injectLock) {
                if (!isInjected) {
                    ((ScreenOnOffBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectScreenOnOffBroadcastReceiver(UnsafeCasts.unsafeCast(this));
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

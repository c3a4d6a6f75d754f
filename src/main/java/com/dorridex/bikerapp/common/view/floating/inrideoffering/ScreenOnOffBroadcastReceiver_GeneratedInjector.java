package com.dorridex.bikerapp.common.view.floating.inrideoffering;

/**
 * Hilt_ScreenOnOffBroadcastReceiver casts its component to this type to inject the receiver.
 */
public interface ScreenOnOffBroadcastReceiver_GeneratedInjector {
    void injectScreenOnOffBroadcastReceiver(ScreenOnOffBroadcastReceiver screenOnOffBroadcastReceiver);
}

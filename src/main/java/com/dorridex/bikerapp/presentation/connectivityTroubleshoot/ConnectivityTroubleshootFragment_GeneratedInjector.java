package com.dorridex.bikerapp.presentation.connectivityTroubleshoot;

/**
 * Hilt_ConnectivityTroubleshootFragment casts its component to this type to inject the ConnectivityTroubleshootFragment.
 */
public interface ConnectivityTroubleshootFragment_GeneratedInjector {
    void injectConnectivityTroubleshootFragment(ConnectivityTroubleshootFragment connectivityTroubleshootFragment);
}

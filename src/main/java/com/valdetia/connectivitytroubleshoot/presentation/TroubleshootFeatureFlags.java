/*
 * Reports the troubleshooting feature as on; isEnabled always returns true.
 */
package com.valdetia.connectivitytroubleshoot.presentation;

public abstract class TroubleshootFeatureFlags {
    public static final boolean isEnabled() {
        return true;
    }
}

/*
 * Reports the feature as enabled: isEnabled always returns true.
 */
package com.valdetia.biker.presentation;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}

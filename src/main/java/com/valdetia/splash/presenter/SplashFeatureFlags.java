/*
 * Holds a single feature check whose method returns true unconditionally.
 */
package com.valdetia.splash.presenter;

public abstract class SplashFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}

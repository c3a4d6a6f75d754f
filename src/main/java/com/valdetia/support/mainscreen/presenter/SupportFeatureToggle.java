/*
 * The static isEnabled returns true unconditionally, reading no state at all.
 */
package com.valdetia.support.mainscreen.presenter;

public abstract class SupportFeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}

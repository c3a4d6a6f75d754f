/*
 * Reports its feature as enabled; isEnabled returns true with no condition.
 */
package com.valdetia.useraccount.presentation.presenter.disability;

public abstract class DisabilityFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}

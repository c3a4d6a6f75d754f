/*
 * Reports its feature as enabled; isEnabled returns true with no condition.
 */
package com.valdetia.useraccount.presentation.presenter.profile;

public abstract class ProfileFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}

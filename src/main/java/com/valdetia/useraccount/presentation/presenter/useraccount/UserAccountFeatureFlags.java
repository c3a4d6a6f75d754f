/*
 * Reports its feature as enabled; isEnabled returns true with no condition.
 */
package com.valdetia.useraccount.presentation.presenter.useraccount;

public abstract class UserAccountFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Reports its feature as enabled; isEnabled returns true with no condition.
 */
package com.valdetia.useraccount.presentation.presenter.requeststatus;

public abstract class RequestStatusFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Feature check for incentives; isEnabled returns true unconditionally.
 */
package com.valdetia.incentive.presentation.presenter;

public abstract class IncentiveEnabledCheck {
    public static boolean isEnabled() {
        return true;
    }
}

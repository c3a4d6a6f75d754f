/*
 * Feature check for the incentive map; isEnabled returns true unconditionally.
 */
package com.valdetia.incentive.map.presentation.presenter;

public abstract class IncentiveMapEnabledCheck {
    public static boolean isEnabled() {
        return true;
    }
}

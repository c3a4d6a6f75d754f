/*
 * Reports its feature as enabled; isEnabled returns true with no condition.
 */
package com.valdetia.useraccount.presentation.presenter.vehicles;

public abstract class VehiclesFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Reports its feature as enabled; isEnabled returns true with no condition.
 */
package com.valdetia.useraccount.presentation.presenter.vehicles.information;

public abstract class VehicleInfoFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}

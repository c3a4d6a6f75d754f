/*
 * Reports its feature as enabled; isEnabled returns true with no condition.
 */
package com.valdetia.useraccount.presentation.presenter.registervehicle;

public abstract class RegisterVehicleFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}

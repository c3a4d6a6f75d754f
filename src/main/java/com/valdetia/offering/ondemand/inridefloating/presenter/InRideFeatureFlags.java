/*
 * isEnabled returns the constant true; no input or state changes it.
 */
package com.valdetia.offering.ondemand.inridefloating.presenter;

public abstract class InRideFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}

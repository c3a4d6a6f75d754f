/*
 * isEnabled is hard-coded to true; nothing can switch it off.
 */
package com.valdetia.offering.ondemand.presenter;

public abstract class OfferFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}

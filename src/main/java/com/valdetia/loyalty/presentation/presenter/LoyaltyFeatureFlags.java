/*
 * Holds a loyalty switch whose isEnabled returns the constant true, with no lookup.
 */
package com.valdetia.loyalty.presentation.presenter;

public abstract class LoyaltyFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}

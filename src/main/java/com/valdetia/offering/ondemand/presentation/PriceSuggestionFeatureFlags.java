/*
 * isEnabled returns the constant true regardless of any input or state.
 */
package com.valdetia.offering.ondemand.presentation;

public abstract class PriceSuggestionFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}

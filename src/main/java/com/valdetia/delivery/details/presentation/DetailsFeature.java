/*
 * isEnabled returns true on every call, with no condition to check.
 */
package com.valdetia.delivery.details.presentation;

public abstract class DetailsFeature {
    public static boolean isEnabled() {
        return true;
    }
}

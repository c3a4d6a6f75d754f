/*
 * Provides a shift feature switch whose check returns true on every call.
 */
package com.valdetia.shift.presentation;

public abstract class ShiftFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}

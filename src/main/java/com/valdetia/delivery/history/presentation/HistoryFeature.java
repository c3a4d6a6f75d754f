/*
 * isEnabled has no condition and returns true on every call.
 */
package com.valdetia.delivery.history.presentation;

public abstract class HistoryFeature {
    public static boolean isEnabled() {
        return true;
    }
}

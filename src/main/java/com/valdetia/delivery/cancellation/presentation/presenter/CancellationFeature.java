/*
 * isEnabled has no condition and returns true on every call.
 */
package com.valdetia.delivery.cancellation.presentation.presenter;

public abstract class CancellationFeature {
    public static boolean isEnabled() {
        return true;
    }
}

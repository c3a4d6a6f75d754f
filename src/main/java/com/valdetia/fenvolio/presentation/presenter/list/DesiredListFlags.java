/*
 * isEnabled has no condition and returns true on every call.
 */
package com.valdetia.fenvolio.presentation.presenter.list;

public abstract class DesiredListFlags {
    public static boolean isEnabled() {
        return true;
    }
}

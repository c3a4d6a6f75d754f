/*
 * Reports the main screen as enabled; isEnabled returns true unconditionally.
 */
package com.valdetia.fenvolio.presentation.presenter.main;

public abstract class DesiredMainFlags {
    public static boolean isEnabled() {
        return true;
    }
}

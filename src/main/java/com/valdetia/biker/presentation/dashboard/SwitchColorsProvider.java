/*
 * isEnabled returns true unconditionally, since no state or input affects it.
 */
package com.valdetia.biker.presentation.dashboard;

public abstract class SwitchColorsProvider {
    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Reports this feature as on: isEnabled returns true with no condition.
 */
package com.valdetia.connectivitytroubleshoot.presentation.helper.banblock;

public abstract class BanBlockFeature {
    public static boolean isEnabled() {
        return true;
    }
}

/*
 * App menu feature switch whose isEnabled always returns true.
 */
package com.valdetia.appmenu.presentation.presenter;

public abstract class AppMenuFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}

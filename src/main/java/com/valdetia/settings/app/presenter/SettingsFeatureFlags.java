/*
 * Provides a settings feature switch whose check returns true on every call.
 */
package com.valdetia.settings.app.presenter;

public abstract class SettingsFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Provides a sound settings feature switch whose check returns true on every call.
 */
package com.valdetia.settings.sound.presenter;

public abstract class SoundFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}

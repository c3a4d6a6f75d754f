/*
 * Holds the same view model name as SoundVibrationViewModelName, also as a mutable public static
 * string.
 */
package com.valdetia.settings.sound.presenter;

public abstract class SoundVibrationViewModelTag {
    public static String className = "com.valdetia.settings.sound.presenter.SoundVibrationSettingsViewModel";
}

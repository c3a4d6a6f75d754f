/*
 * Holds the fully qualified name of the sound and vibration settings view model as a mutable
 * public static string.
 */
package com.valdetia.settings.sound.presenter;

public abstract class SoundVibrationViewModelName {
    public static String className = "com.valdetia.settings.sound.presenter.SoundVibrationSettingsViewModel";
}

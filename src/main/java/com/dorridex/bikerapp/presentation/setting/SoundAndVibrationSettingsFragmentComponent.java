package com.dorridex.bikerapp.presentation.setting;

/**
 * Hilt_SoundAndVibrationSettingsFragment casts its component to this type to inject the SoundAndVibrationSettingsFragment.
 */
public interface SoundAndVibrationSettingsFragmentComponent {
    void injectSoundAndVibrationSettingsFragment(SoundAndVibrationSettingsFragment soundAndVibrationSettingsFragment);
}

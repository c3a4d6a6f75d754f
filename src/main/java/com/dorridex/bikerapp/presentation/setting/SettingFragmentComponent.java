package com.dorridex.bikerapp.presentation.setting;

/**
 * Hilt_SettingFragment casts its component to this type to inject the SettingFragment.
 */
public interface SettingFragmentComponent {
    void injectSettingFragment(SettingFragment settingFragment);
}

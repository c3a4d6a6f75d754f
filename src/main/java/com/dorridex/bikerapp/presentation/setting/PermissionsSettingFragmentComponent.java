package com.dorridex.bikerapp.presentation.setting;

/**
 * Hilt_PermissionsSettingFragment casts its component to this type to inject the PermissionsSettingFragment.
 */
public interface PermissionsSettingFragmentComponent {
    void injectPermissionsSettingFragment(PermissionsSettingFragment permissionsSettingFragment);
}

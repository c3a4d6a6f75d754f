package com.dorridex.bikerapp.presentation.support;

/**
 * Hilt_SupportFragment casts its component to this type to inject the SupportFragment.
 */
public interface SupportFragmentComponent {
    void injectSupportFragment(SupportFragment supportFragment);
}

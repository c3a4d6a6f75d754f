package com.dorridex.bikerapp.presentation.profile;

/**
 * Hilt_ProfileFragment casts its component to this type to inject the ProfileFragment.
 */
public interface ProfileFragment_GeneratedInjector {
    void injectProfileFragment(ProfileFragment profileFragment);
}

package com.dorridex.bikerapp.presentation.aboutus;

/**
 * Hilt_AboutUsFragment casts its component to this type to inject the AboutUsFragment.
 */
public interface AboutUsFragmentComponent {
    void injectAboutUsFragment(AboutUsFragment aboutUsFragment);
}

package com.dorridex.bikerapp.presentation.splash;

/**
 * Hilt_SplashFragment casts its component to this type to inject the SplashFragment.
 */
public interface SplashFragmentComponent {
    void injectSplashFragment(SplashFragment splashFragment);
}

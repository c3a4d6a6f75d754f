package com.dorridex.bikerapp.presentation.main;

/**
 * Hilt_MainActivity casts its component to this type to inject the MainActivity.
 */
public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}

package com.dorridex.bikerapp.presentation.parvaneh;

/**
 * Hilt_ParvanehIntroFragment casts its component to this type to inject the ParvanehIntroFragment.
 */
public interface ParvanehIntroFragment_GeneratedInjector {
    void injectParvanehIntroFragment(ParvanehIntroFragment parvanehIntroFragment);
}

package com.dorridex.bikerapp.presentation.topup;

/**
 * Hilt_TopUpFragment casts its component to this type to inject the TopUpFragment.
 */
public interface TopUpFragment_GeneratedInjector {
    void injectTopUpFragment(TopUpFragment topUpFragment);
}

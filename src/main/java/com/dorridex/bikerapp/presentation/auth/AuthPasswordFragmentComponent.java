package com.dorridex.bikerapp.presentation.auth;

/**
 * Hilt_AuthPasswordFragment casts its component to this type to inject the AuthPasswordFragment.
 */
public interface AuthPasswordFragmentComponent {
    void injectAuthPasswordFragment(AuthPasswordFragment authPasswordFragment);
}

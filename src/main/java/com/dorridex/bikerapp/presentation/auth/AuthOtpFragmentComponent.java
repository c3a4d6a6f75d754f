package com.dorridex.bikerapp.presentation.auth;

/**
 * Hilt_AuthOtpFragment casts its component to this type to inject the AuthOtpFragment.
 */
public interface AuthOtpFragmentComponent {
    void injectAuthOtpFragment(AuthOtpFragment authOtpFragment);
}

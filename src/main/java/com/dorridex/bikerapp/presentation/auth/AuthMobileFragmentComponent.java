package com.dorridex.bikerapp.presentation.auth;

/**
 * Hilt_AuthMobileFragment casts its component to this type to inject the AuthMobileFragment.
 */
public interface AuthMobileFragmentComponent {
    void injectAuthMobileFragment(AuthMobileFragment authMobileFragment);
}

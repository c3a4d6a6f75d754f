/*
 * Authentication feature switch whose isEnabled always returns true.
 */
package com.valdetia.authentication.presentation.presenter;

public abstract class AuthenticationFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}

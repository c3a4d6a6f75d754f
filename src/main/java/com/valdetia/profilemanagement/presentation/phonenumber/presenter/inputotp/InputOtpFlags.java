/*
 * Exposes one static switch whose check unconditionally returns true.
 */
package com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputotp;

public abstract class InputOtpFlags {

    public static boolean isEnabled() {
        return true;
    }
}

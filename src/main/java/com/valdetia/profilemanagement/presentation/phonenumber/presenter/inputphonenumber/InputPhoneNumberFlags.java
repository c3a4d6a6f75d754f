/*
 * Provides a single static check for this screen that always returns true.
 */
package com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputphonenumber;

public abstract class InputPhoneNumberFlags {

    public static boolean isEnabled() {
        return true;
    }
}

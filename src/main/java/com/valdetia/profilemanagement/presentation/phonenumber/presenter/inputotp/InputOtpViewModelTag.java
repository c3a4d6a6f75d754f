/*
 * Holds the same view model class name string as its sibling holder, in a public, non-final static
 * field.
 */
package com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputotp;

public abstract class InputOtpViewModelTag {
    public static String viewModelClassName = "com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputotp.InputOtpViewModel";
}

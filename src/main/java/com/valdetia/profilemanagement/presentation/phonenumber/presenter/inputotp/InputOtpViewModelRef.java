/*
 * Stores a view model's fully qualified class name as a string in a public, reassignable static
 * field.
 */
package com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputotp;

public abstract class InputOtpViewModelRef {
    public static String viewModelClassName = "com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputotp.InputOtpViewModel";
}

/*
 * Keeps the fully qualified name of a view model class as a plain string; nothing here loads the
 * class, and the static field is not final.
 */
package com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputphonenumber;

public abstract class InputPhoneNumberViewModelRef {
    public static String viewModelClassName = "com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputphonenumber.InputPhoneNumberViewModel";
}

/*
 * Repeats the view model class name string held by its sibling holder; the public static field is
 * not final, so other code could reassign it.
 */
package com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputphonenumber;

public abstract class InputPhoneNumberViewModelTag {
    public static String viewModelClassName = "com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputphonenumber.InputPhoneNumberViewModel";
}

/*
 * A second non-final static string holding AuthenticationViewModel's fully qualified class name.
 */
package com.valdetia.authentication.presentation.presenter;

public abstract class AuthenticationViewModelNameHolder {
    public static String viewModelClassName = "com.valdetia.authentication.presentation.presenter.AuthenticationViewModel";
}

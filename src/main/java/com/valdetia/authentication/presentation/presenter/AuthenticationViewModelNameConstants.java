/*
 * Holds AuthenticationViewModel's fully qualified class name in a non-final static string.
 */
package com.valdetia.authentication.presentation.presenter;

public abstract class AuthenticationViewModelNameConstants {

    public static String viewModelClassName = "com.valdetia.authentication.presentation.presenter.AuthenticationViewModel";
}

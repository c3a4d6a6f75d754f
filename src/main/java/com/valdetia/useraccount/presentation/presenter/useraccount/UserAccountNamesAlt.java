/*
 * Holds the same view model class name as a mutable static.
 */
package com.valdetia.useraccount.presentation.presenter.useraccount;

public abstract class UserAccountNamesAlt {
    public static String viewModelClassName = "com.valdetia.useraccount.presentation.presenter.useraccount.UserAccountViewModel";
}

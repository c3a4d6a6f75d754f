/*
 * Holds a view model's fully qualified class name as a mutable static.
 */
package com.valdetia.useraccount.presentation.presenter.useraccount;

public abstract class UserAccountNames {
    public static String viewModelClassName = "com.valdetia.useraccount.presentation.presenter.useraccount.UserAccountViewModel";
}

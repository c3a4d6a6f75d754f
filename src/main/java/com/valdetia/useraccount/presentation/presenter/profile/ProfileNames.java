/*
 * Holds a view model's full class name as a mutable static.
 */
package com.valdetia.useraccount.presentation.presenter.profile;

public abstract class ProfileNames {
    public static String viewModelClassName = "com.valdetia.useraccount.presentation.presenter.profile.ProfileViewModel";
}

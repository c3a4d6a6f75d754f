/*
 * Holds the same view model class name as a mutable static.
 */
package com.valdetia.useraccount.presentation.presenter.profile;

public abstract class ProfileNamesAlt {
    public static String viewModelClassName = "com.valdetia.useraccount.presentation.presenter.profile.ProfileViewModel";
}

/*
 * Holds the same view model class name as a mutable static.
 */
package com.valdetia.useraccount.presentation.presenter.disability;

public abstract class DisabilityNamesAlt {
    public static String viewModelClassName = "com.valdetia.useraccount.presentation.presenter.disability.DisabilityViewModel";
}

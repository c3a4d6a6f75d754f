/*
 * Holds a view model's fully qualified class name as a mutable static.
 */
package com.valdetia.useraccount.presentation.presenter.disability;

public abstract class DisabilityNames {
    public static String viewModelClassName = "com.valdetia.useraccount.presentation.presenter.disability.DisabilityViewModel";
}

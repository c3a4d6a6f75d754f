/*
 * Holds the fully qualified CustomerSupportViewModel class name in a public, non-final static
 * field.
 */
package com.valdetia.support.mainscreen.presenter;

public abstract class ViewModelClassNameHolder {
    public static String viewModelClassName = "com.valdetia.support.mainscreen.presenter.CustomerSupportViewModel";
}

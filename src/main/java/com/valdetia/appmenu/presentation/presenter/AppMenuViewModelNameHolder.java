/*
 * A second non-final static string holding AppMenuViewModel's fully qualified class name.
 */
package com.valdetia.appmenu.presentation.presenter;

public abstract class AppMenuViewModelNameHolder {
    public static String viewModelClassName = "com.valdetia.appmenu.presentation.presenter.AppMenuViewModel";
}

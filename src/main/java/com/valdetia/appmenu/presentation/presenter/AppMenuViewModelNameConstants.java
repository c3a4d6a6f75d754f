/*
 * Holds AppMenuViewModel's fully qualified class name in a non-final static string.
 */
package com.valdetia.appmenu.presentation.presenter;

public abstract class AppMenuViewModelNameConstants {

    public static String viewModelClassName = "com.valdetia.appmenu.presentation.presenter.AppMenuViewModel";
}

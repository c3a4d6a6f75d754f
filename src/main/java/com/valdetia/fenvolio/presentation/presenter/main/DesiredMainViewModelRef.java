/*
 * Repeats the holder's class name in a public, non-final static field.
 */
package com.valdetia.fenvolio.presentation.presenter.main;

public abstract class DesiredMainViewModelRef {
    public static String viewModelClassName = "com.valdetia.fenvolio.presentation.presenter.main.FenvoLioMainScreenViewModel";
}

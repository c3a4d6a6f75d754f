/*
 * Holds the main-screen view model's fully qualified class name in a mutable static field.
 */
package com.valdetia.fenvolio.presentation.presenter.main;

public abstract class DesiredMainViewModelNameHolder {
    public static String viewModelClassName = "com.valdetia.fenvolio.presentation.presenter.main.FenvoLioMainScreenViewModel";
}

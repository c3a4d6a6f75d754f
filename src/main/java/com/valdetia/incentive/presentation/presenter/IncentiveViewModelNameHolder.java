/*
 * Holds the incentive view model's fully qualified class name as a string.
 */
package com.valdetia.incentive.presentation.presenter;

public abstract class IncentiveViewModelNameHolder {
    public static String viewModelName = "com.valdetia.incentive.presentation.presenter.IncentiveViewModel";
}

/*
 * Holds the incentive map view model's fully qualified class name as a static string.
 */
package com.valdetia.incentive.map.presentation.presenter;

public abstract class IncentiveMapViewModelNameHolder {
    public static String viewModelName = "com.valdetia.incentive.map.presentation.presenter.IncentiveMapViewModel";
}

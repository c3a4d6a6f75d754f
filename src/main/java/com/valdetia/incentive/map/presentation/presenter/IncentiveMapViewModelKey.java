/*
 * Holds the incentive map view model's fully qualified class name as a key.
 */
package com.valdetia.incentive.map.presentation.presenter;

public abstract class IncentiveMapViewModelKey {
    public static String viewModelKey = "com.valdetia.incentive.map.presentation.presenter.IncentiveMapViewModel";
}

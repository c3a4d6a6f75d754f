/*
 * Holds the incentive view model's fully qualified class name as a key.
 */
package com.valdetia.incentive.presentation.presenter;

public abstract class IncentiveViewModelKey {
    public static String viewModelKey = "com.valdetia.incentive.presentation.presenter.IncentiveViewModel";
}

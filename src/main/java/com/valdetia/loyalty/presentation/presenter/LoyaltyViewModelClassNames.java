/*
 * Holds the fully qualified LoyaltyViewModel class name in a mutable static string.
 */
package com.valdetia.loyalty.presentation.presenter;

public abstract class LoyaltyViewModelClassNames {
    public static String viewModelClassName = "com.valdetia.loyalty.presentation.presenter.LoyaltyViewModel";
}

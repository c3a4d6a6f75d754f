/*
 * Keeps a second non-final static copy of the same LoyaltyViewModel class name.
 */
package com.valdetia.loyalty.presentation.presenter;

public abstract class LoyaltyViewModelRefs {
    public static String viewModelClassName = "com.valdetia.loyalty.presentation.presenter.LoyaltyViewModel";
}

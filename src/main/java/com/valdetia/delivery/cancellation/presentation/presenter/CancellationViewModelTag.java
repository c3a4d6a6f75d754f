/*
 * A second holder of the same class name, also in a non-final static field.
 */
package com.valdetia.delivery.cancellation.presentation.presenter;

public abstract class CancellationViewModelTag {
    public static String viewModelName = "com.valdetia.delivery.cancellation.presentation.presenter.CancellationViewModel";
}

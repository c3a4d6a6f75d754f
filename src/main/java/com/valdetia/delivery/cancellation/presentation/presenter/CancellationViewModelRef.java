/*
 * Publishes the cancellation view model's qualified class name in a mutable static string.
 */
package com.valdetia.delivery.cancellation.presentation.presenter;

public abstract class CancellationViewModelRef {
    public static String viewModelName = "com.valdetia.delivery.cancellation.presentation.presenter.CancellationViewModel";
}

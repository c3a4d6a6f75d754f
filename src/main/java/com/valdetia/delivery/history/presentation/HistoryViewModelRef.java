/*
 * Holds the delivery history view model's qualified class name as a mutable string.
 */
package com.valdetia.delivery.history.presentation;

public abstract class HistoryViewModelRef {
    public static String viewModelName = "com.valdetia.delivery.history.presentation.DeliveryHistoryViewModel";
}

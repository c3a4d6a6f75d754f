/*
 * A second mutable static field holding the same view model class name.
 */
package com.valdetia.delivery.history.presentation;

public abstract class HistoryViewModelTag {
    public static String viewModelName = "com.valdetia.delivery.history.presentation.DeliveryHistoryViewModel";
}

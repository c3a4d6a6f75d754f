/*
 * A second mutable static field holding the identical view model class name.
 */
package com.valdetia.delivery.details.presentation;

public abstract class DetailsViewModelTag {
    public static String viewModelName = "com.valdetia.delivery.details.presentation.DeliveryDetailsViewModel";
}

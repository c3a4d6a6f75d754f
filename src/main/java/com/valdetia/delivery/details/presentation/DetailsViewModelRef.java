/*
 * Holds the delivery details view model's qualified class name as a mutable string.
 */
package com.valdetia.delivery.details.presentation;

public abstract class DetailsViewModelRef {
    public static String viewModelName = "com.valdetia.delivery.details.presentation.DeliveryDetailsViewModel";
}

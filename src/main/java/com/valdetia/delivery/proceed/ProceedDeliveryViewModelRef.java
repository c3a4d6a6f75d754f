package com.valdetia.delivery.proceed;

/**
 * The field is non-final, so assigning it changes the name every reader sees.
 */
public abstract class ProceedDeliveryViewModelRef {
	// Fully qualified class name of the proceed delivery view model
	public static String viewModelClassName = "com.valdetia.delivery.proceed.ProceedDeliveryViewModel";
}

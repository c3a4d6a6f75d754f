package com.valdetia.delivery.proceed;

/**
 * Holds the same string as ProceedDeliveryViewModelRef; keep both in step if the class moves.
 */
public abstract class ProceedDeliveryViewModelPath {
	// Fully qualified class name of the proceed delivery view model
	public static String viewModelClassName = "com.valdetia.delivery.proceed.ProceedDeliveryViewModel";
}

package com.valdetia.offering.ondemand.presentation;

public abstract class PriceSuggestionViewModelKey {
    // Fully qualified class name of the keyed view model.
    public static String viewModelClassName = "com.valdetia.offering.ondemand.presentation.PriceSuggestionViewModel";
}

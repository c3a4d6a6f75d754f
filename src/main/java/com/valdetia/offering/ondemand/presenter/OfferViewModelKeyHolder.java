package com.valdetia.offering.ondemand.presenter;

public abstract class OfferViewModelKeyHolder {
    // Fully qualified class name of the keyed view model.
    public static String viewModelClassName = "com.valdetia.offering.ondemand.presenter.OfferViewModel";
}

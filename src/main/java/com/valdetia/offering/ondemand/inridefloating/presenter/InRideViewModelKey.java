package com.valdetia.offering.ondemand.inridefloating.presenter;

public abstract class InRideViewModelKey {
    // Fully qualified class name of the keyed view model.
    public static String viewModelClassName = "com.valdetia.offering.ondemand.inridefloating.presenter.InRideViewModel";
}

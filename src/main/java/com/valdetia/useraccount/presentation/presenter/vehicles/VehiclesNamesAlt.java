/*
 * Holds the same view model class name as a mutable static.
 */
package com.valdetia.useraccount.presentation.presenter.vehicles;

public abstract class VehiclesNamesAlt {
    public static String viewModelClassName = "com.valdetia.useraccount.presentation.presenter.vehicles.VehiclesViewModel";
}

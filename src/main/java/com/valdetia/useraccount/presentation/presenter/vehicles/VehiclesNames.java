/*
 * Holds a view model's full class name as a mutable static.
 */
package com.valdetia.useraccount.presentation.presenter.vehicles;

public abstract class VehiclesNames {
    public static String viewModelClassName = "com.valdetia.useraccount.presentation.presenter.vehicles.VehiclesViewModel";
}

/*
 * Holds a view model's fully qualified class name in a reassignable static field.
 */
package com.valdetia.useraccount.presentation.presenter.vehicles.information;

public abstract class VehicleInfoNames {
    public static String viewModelClassName = "com.valdetia.useraccount.presentation.presenter.vehicles.information.VehicleInfoViewModel";
}

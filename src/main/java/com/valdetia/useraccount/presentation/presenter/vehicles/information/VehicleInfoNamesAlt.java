/*
 * Holds the same view model class name string in a reassignable static field.
 */
package com.valdetia.useraccount.presentation.presenter.vehicles.information;

public abstract class VehicleInfoNamesAlt {
    public static String viewModelClassName = "com.valdetia.useraccount.presentation.presenter.vehicles.information.VehicleInfoViewModel";
}

/*
 * Holds the same view model class name string in a reassignable static field.
 */
package com.valdetia.useraccount.presentation.presenter.registervehicle;

public abstract class RegisterVehicleNamesAlt {
    public static String viewModelClassName = "com.valdetia.useraccount.presentation.presenter.registervehicle.RegisterVehicleViewModel";
}

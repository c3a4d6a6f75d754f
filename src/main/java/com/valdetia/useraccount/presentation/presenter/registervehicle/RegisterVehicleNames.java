/*
 * Holds a view model's fully qualified class name in a reassignable static field.
 */
package com.valdetia.useraccount.presentation.presenter.registervehicle;

public abstract class RegisterVehicleNames {
    public static String viewModelClassName = "com.valdetia.useraccount.presentation.presenter.registervehicle.RegisterVehicleViewModel";
}

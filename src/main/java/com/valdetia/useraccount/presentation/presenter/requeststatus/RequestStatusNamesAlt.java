/*
 * Holds the same view model class name as a mutable static.
 */
package com.valdetia.useraccount.presentation.presenter.requeststatus;

public abstract class RequestStatusNamesAlt {
    public static String viewModelClassName = "com.valdetia.useraccount.presentation.presenter.requeststatus.RequestStatusViewModel";
}

/*
 * Holds a view model's fully qualified class name as a mutable static.
 */
package com.valdetia.useraccount.presentation.presenter.requeststatus;

public abstract class RequestStatusNames {
    public static String viewModelClassName = "com.valdetia.useraccount.presentation.presenter.requeststatus.RequestStatusViewModel";
}

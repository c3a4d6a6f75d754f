/*
 * Holds the same class-name string as MyTicketsViewModelKeys, in its own mutable field.
 */
package com.valdetia.support.mytickets.presentation.presenter;

public abstract class MyTicketsViewModelNames {
   public static String viewModelClassName = "com.valdetia.support.mytickets.presentation.presenter.MyTicketsViewModel";
}

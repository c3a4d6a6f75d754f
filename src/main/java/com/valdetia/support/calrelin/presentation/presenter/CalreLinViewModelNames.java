/*
 * Holds the same class-name string as CalreLinViewModelKeys, in its own mutable field.
 */
package com.valdetia.support.calrelin.presentation.presenter;

public abstract class CalreLinViewModelNames {
   public static String viewModelClassName = "com.valdetia.support.calrelin.presentation.presenter.CalreLinViewModel";
}

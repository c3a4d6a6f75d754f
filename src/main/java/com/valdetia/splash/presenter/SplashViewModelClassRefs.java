/*
 * Keeps the fully qualified splash view model class name in a mutable static string field.
 */
package com.valdetia.splash.presenter;

public abstract class SplashViewModelClassRefs {
  public static String viewModelClassName = "com.valdetia.splash.presenter.SplashViewModel";
}

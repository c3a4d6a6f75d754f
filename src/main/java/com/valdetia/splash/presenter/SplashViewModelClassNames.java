/*
 * Keeps the fully qualified splash view model class name in a mutable static string.
 */
package com.valdetia.splash.presenter;

/**
 * ViewModel Class Names
 */
public abstract class SplashViewModelClassNames {
  public static String viewModelClassName = "com.valdetia.splash.presenter.SplashViewModel";
}

/*
 * Holds the MainViewModel's fully qualified class name in a reassignable static string.
 */
package com.valdetia.biker.presentation;

public abstract class MainViewModelName {
    public static String className = "com.valdetia.biker.presentation.MainViewModel";
}

/*
 * Holds the same class-name string as MainViewModelName, in its own reassignable field.
 */
package com.valdetia.biker.presentation;

public abstract class MainViewModelTag {
    public static String className = "com.valdetia.biker.presentation.MainViewModel";
}

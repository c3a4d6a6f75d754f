/*
 * Holds the fully qualified name of the shift view model as a mutable public static string.
 */
package com.valdetia.shift.presentation;

public abstract class ShiftViewModelName {
    public static String className = "com.valdetia.shift.presentation.ShiftViewModel";
}

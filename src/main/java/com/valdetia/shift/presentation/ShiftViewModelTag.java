/*
 * Holds the same view model name as ShiftViewModelName, also as a mutable public static string.
 */
package com.valdetia.shift.presentation;

public abstract class ShiftViewModelTag {
    public static String className = "com.valdetia.shift.presentation.ShiftViewModel";
}

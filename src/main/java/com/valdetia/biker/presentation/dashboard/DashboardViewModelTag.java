/*
 * Holds the same class-name string as DashboardViewModelName, in its own reassignable field.
 */
package com.valdetia.biker.presentation.dashboard;

public abstract class DashboardViewModelTag {
    public static String className = "com.valdetia.biker.presentation.dashboard.DashboardViewModel";
}

/*
 * Holds the DashboardViewModel's fully qualified class name in a reassignable static string.
 */
package com.valdetia.biker.presentation.dashboard;

public abstract class DashboardViewModelName {
    public static String className = "com.valdetia.biker.presentation.dashboard.DashboardViewModel";
}

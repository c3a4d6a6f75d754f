/*
 * Holds the same class name string as ViewModelClassNameRef does.
 */
package com.valdetia.connectivitytroubleshoot.presentation;

public abstract class ViewModelClassNames {
    public static String connectivityViewModelClassName = "com.valdetia.connectivitytroubleshoot.presentation.ConnectivityTroubleshootViewModel";
}

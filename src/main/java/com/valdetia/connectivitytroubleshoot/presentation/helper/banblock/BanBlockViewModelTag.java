/*
 * Stores the same view model class name string in a separate, non-final static field.
 */
package com.valdetia.connectivitytroubleshoot.presentation.helper.banblock;

public abstract class BanBlockViewModelTag {
    public static String viewModelName = "com.valdetia.connectivitytroubleshoot.presentation.helper.banblock.BanBlockHelperViewModel";
}

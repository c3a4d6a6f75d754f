/*
 * Exposes a view model's fully qualified class name as a mutable static string.
 */
package com.valdetia.connectivitytroubleshoot.presentation.helper.banblock;

public abstract class BanBlockViewModelRef {
    public static String viewModelName = "com.valdetia.connectivitytroubleshoot.presentation.helper.banblock.BanBlockHelperViewModel";
}

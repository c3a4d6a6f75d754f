package com.valdetia.baraneh;

/**
 * Holds the R.style ids of this package under the same names.
 */
public abstract class StyleIds {
    public static int parvaneh_MainTheme = R.style.parvaneh_MainTheme;
    public static int parvaneh_RoundBottomSheet = R.style.parvaneh_RoundBottomSheet;
}

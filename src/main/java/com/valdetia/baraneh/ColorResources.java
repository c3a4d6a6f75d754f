package com.valdetia.baraneh;

/**
 * Holds the R.color ids of this package under the same names (ids, not colour values).
 */
public abstract class ColorResources {
    public static int brown_grey = R.color.brown_grey;
    public static int btn_green_highlight = R.color.btn_green_highlight;
    public static int error_color = R.color.error_color;
}

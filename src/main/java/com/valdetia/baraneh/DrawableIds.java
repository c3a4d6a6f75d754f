package com.valdetia.baraneh;

/**
 * Holds the R.drawable ids of this package under the same names.
 */
public abstract class DrawableIds {
    public static int ic_new = R.drawable.ic_new;
    public static int ic_pending_status = R.drawable.ic_pending_status;
    public static int ic_register_success = R.drawable.ic_register_success;
    public static int ic_rejected = R.drawable.ic_rejected;
    public static int ic_success = R.drawable.ic_success;
}

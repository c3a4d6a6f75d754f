package cq;

import com.valdetia.support.R;

/**
 * Drawable resource ids of the in-ride support sheet, taken from its R class.
 */
public abstract class PickerDrawableKeys {
    public static int ic_support = R.drawable.ic_support;
    public static int ic_ticketing = R.drawable.ic_ticketing;
}

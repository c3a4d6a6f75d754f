package com.valdetia.biker.util;

import android.content.res.Resources;

/**
 * Density-independent pixels to screen pixels, on the phone's own display.
 */
public class PixelUtil {
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The screen's width in pixels, as the current configuration gives it. */
    public static int getConfigWidthPx() {
        return dpToPx(Resources.getSystem().getConfiguration().screenWidthDp);
    }
}

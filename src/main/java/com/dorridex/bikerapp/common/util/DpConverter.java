package com.dorridex.bikerapp.common.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Converts between dp and pixels with the context's display metrics, and gives the display's
 * size in pixels: the physical display (widthPx, heightPx) or the part given to the app by its
 * configuration (configWidthPx, configHeightPx).
 */
public class DpConverter {

    private final Context context;

    public DpConverter(Context context) {
        this.context = context;
    }

    private DisplayMetrics metrics() {
        return context.getResources().getDisplayMetrics();
    }

    public int getWidthPx() {
        return metrics().widthPixels;
    }

    public int getHeightPx() {
        return metrics().heightPixels;
    }

    public int getConfigWidthPx() {
        Configuration configuration = context.getResources().getConfiguration();
        return dpToPx(configuration.screenWidthDp);
    }

    public int getConfigHeightPx() {
        Configuration configuration = context.getResources().getConfiguration();
        return dpToPx(configuration.screenHeightDp);
    }

    public int dpToPx(float dp) {
        return Math.round(dp * metrics().density);
    }

    public float pxToDp(int px) {
        return px / metrics().density;
    }
}

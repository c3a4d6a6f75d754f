/*
 * Tints an ImageView's drawable, or a given Drawable, with one color using SRC_IN, which keeps the
 * drawable's alpha shape and replaces its colors.
 */
package com.valdetia.biker.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public class ThemeUtils {

    public static void applyColorFilterToImageView(@NonNull ImageView imageView, @ColorInt int color) {
        // Changes the drawable in place, so the ImageView must already hold a non-null drawable.
        imageView.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
    public static Drawable applyColorFilterToDrawable(@NonNull Drawable drawable, @ColorInt int color) {
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);

        // Returns the same instance it was given, so the call can be chained.
        return drawable;
    }
}

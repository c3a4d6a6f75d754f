/*
 * Draws a laid-out view into an ARGB_8888 bitmap and passes it to the bitmap overload, which
 * returns a same-size copy. Both overloads accept blurRadius, but neither reads it.
 */
package com.valdetia.biker.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.MainThread;

public class BlurUtils {

    @MainThread
    private static Bitmap createBitmapFromView(View view) {
        // The view must have a non-zero size, since Bitmap.createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @MainThread
    public static Bitmap blur(Context context, View view, @FloatRange(from = 0, to = 25) float blurRadius) {
        return blur(context, createBitmapFromView(view), blurRadius);
    }

    // Returns a copy of the bitmap; no blur is applied
    public static Bitmap blur(Context context, Bitmap bitmap, @FloatRange(from = 0, to = 25) float blurRadius) {
        return Bitmap.createBitmap(Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false));
    }
}

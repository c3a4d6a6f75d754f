/*
 * Static helpers for views and colors. They recolor a drawable from a color string, build a
 * rounded background with a drop shadow from resource ids, darken a color, add a leading '#' to a
 * color string, and fake a touch on a view. getNormalizedColor yields the '#'-prefixed form that
 * Color.parseColor in changeDrawableColor needs. The helpers keep no state. simulateButtonPress
 * posts its second event through a Handler built with no arguments, so it must be called on a
 * thread that has a Looper.
 */
package com.valdetia.biker.util;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

public class ViewUtils {
    /**
     * Only ShapeDrawable, GradientDrawable and ColorDrawable are recolored; any other drawable is
     * returned unchanged. The same instance is returned, not a copy.
     */
    public static Drawable changeDrawableColor(Drawable drawable, String normalizedColor) {
        // Color.parseColor throws IllegalArgumentException for a hex string without a leading '#',
        // so pass raw values through getNormalizedColor first.
        int colorRed = Color.parseColor(normalizedColor);

        if (drawable instanceof ShapeDrawable)
            ((ShapeDrawable) drawable).getPaint().setColor(colorRed);
        else if (drawable instanceof GradientDrawable)
            ((GradientDrawable) drawable).setColor(colorRed);
        else if (drawable instanceof ColorDrawable)
            ((ColorDrawable) drawable).setColor(colorRed);

        return drawable;
    }

    /**
     * Resolves the resource ids against the view's context, then wraps a rounded ShapeDrawable in
     * a LayerDrawable whose insets leave room for the shadow. shadowGravity only changes the
     * padding and the vertical shadow offset. Gravity.TOP moves the shadow up, Gravity.CENTER
     * keeps it centered, and any other value moves it down.
     */
    public static Drawable generateBackgroundWithShadow(View view,
                                                        @ColorRes int backgroundColor,
                                                        @DimenRes int cornerRadius,
                                                        @ColorRes int shadowColor,
                                                        @DimenRes int elevation, int shadowGravity) {
        float cornerRadiusValue = view.getContext().getResources().getDimension(cornerRadius);
        // Truncated to whole pixels, and all padding, insets and offsets below derive from it.
        // Example with 6 px in the default case: padding 6 on three sides, 12 at the bottom, and
        // offsetY 6/3 = 2.
        int elevationValue = (int) view.getContext().getResources().getDimension(elevation);
        int shadowColorValue = ContextCompat.getColor(view.getContext(), shadowColor);
        int backgroundColorValue = ContextCompat.getColor(view.getContext(), backgroundColor);
        // RoundRectShape takes eight values, an x and y radius for each of the four corners, so
        // every corner gets the same radius.
        float[] outerRadius = new float[] {cornerRadiusValue, cornerRadiusValue,
                cornerRadiusValue, cornerRadiusValue, cornerRadiusValue, cornerRadiusValue,
                cornerRadiusValue, cornerRadiusValue};

        // Specify the shadow we want to draw
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setShadowLayer(cornerRadiusValue, 0, 0, 0);

        // Specify the padding for the inner layer.
        // This won't affect the outer shadow layer.
        Rect rect = new Rect();

        int offsetY;
        switch (shadowGravity) {
            case Gravity.TOP:
                // A negative offset draws the shadow above the shape, and the extra padding goes
                // on top. With elevation 6: offsetY = -6/3 = -2, top 12, bottom 6.
                offsetY = elevationValue * -1 / 3;// Adjust y Offset
                rect.top = elevationValue * 2;
                rect.bottom = elevationValue;
                rect.left = elevationValue;
                rect.right = elevationValue;
                break;
            // A switch matches labels, not their order, so CENTER still reaches its own case
            // below. Any gravity other than TOP or CENTER, for example BOTTOM, lands here.
            default:
                offsetY = elevationValue / 3;// Adjust y Offset
                rect.top = elevationValue;
                rect.bottom = elevationValue * 2;
                rect.left = elevationValue;
                rect.right = elevationValue;
                break;
            case Gravity.CENTER:
                offsetY = 0;// Adjust y Offset
                rect.top = elevationValue;
                rect.bottom = elevationValue;
                rect.left = elevationValue;
                rect.right = elevationValue;
                break;

        }

        // Create the rounded shape and apply the shadow to it
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setPadding(rect);
        drawable.getPaint().setColor(backgroundColorValue);
        // The blur radius is a third of the corner radius, and offsetY from the switch shifts the
        // shadow vertically.
        drawable.getPaint().setShadowLayer(cornerRadiusValue / 3, 0, offsetY, shadowColorValue);
        // Moves the view to a software layer drawn with this paint, so that the paint's shadow
        // layer is rendered.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, drawable.getPaint());
        drawable.setShape(new RoundRectShape(outerRadius, null, null));

        // Apply the padding and get outer shadow.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable});
        // These insets do not depend on shadowGravity: elevation on the left and right, twice
        // elevation on the top and bottom. This leaves space around the shape where the shadow
        // shows.
        layerDrawable.setLayerInset(0, elevationValue, elevationValue * 2, elevationValue,
                elevationValue * 2);

        return layerDrawable;
    }

    @ColorInt
    public static int getDarkerColor(@ColorInt int color, float factor) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Scales only the brightness. A factor below 1 darkens, for example 0.8 turns a value of
        // 0.5 into 0.4. HSVToColor pins out-of-range values and returns an opaque color, so the
        // input alpha is lost.
        hsv[2] *= factor;
        return Color.HSVToColor(hsv);
    }

    /**
     * Example: "ff0000" becomes "#ff0000", and "#ff0000" comes back unchanged. A null argument
     * throws NullPointerException.
     */
    public static String getNormalizedColor(String color) {
        if (color.startsWith("#"))
            return color;
        else
            return "#" + color;
    }

    /**
     * This is the way to simulate an actual button press(we can use with explicit(lambda click listener)
     * or data binding onClick)
     *
     * @param v which view you pass
     */
    public static void simulateButtonPress(View v) {
        long downTime = SystemClock.uptimeMillis();
        long eventTime = downTime;
        int metaState = 0;
        // The down event is placed at the view's center. Before layout the width and height are 0,
        // which puts it at (0,0).
        MotionEvent motionEvent = MotionEvent.obtain(
                downTime,
                eventTime,
                MotionEvent.ACTION_DOWN,
                v.getWidth() / 2,
                v.getHeight() / 2,
                metaState
        );
        v.dispatchTouchEvent(motionEvent);

        /*Full ripple released after 250ms of initial press*/
        new Handler().postDelayed(() -> {
            long downTime1 = SystemClock.uptimeMillis();
            long eventTime1 = downTime1;
            int metaState1 = 0;
            // ACTION_CANCEL ends the gesture instead of ACTION_UP. The pressed state clears after
            // the 250 ms delay without the view treating it as a click.
            MotionEvent motionEvent1 = MotionEvent.obtain(
                    downTime1,
                    eventTime1,
                    MotionEvent.ACTION_CANCEL,
                    v.getWidth() / 2,
                    v.getHeight() / 2,
                    metaState1
            );

            v.dispatchTouchEvent(motionEvent1);
        }, 250);
    }
}

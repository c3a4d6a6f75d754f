/*
 * Reads and sets an activity's status-bar color and keeps the status-bar icons readable against
 * it. setStatusBarColor estimates the color's brightness in getContrastColor, applies light or
 * dark icons through setStatusBarTheme on API 23 and above, then paints the bar;
 * setStatusBarColorRes resolves a resource id first. The public methods stop early when the
 * activity has no window.
 */
package com.valdetia.support.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.valdetia.support.ColorIds;

public final class AndroidUIUtils {

    /**
     * Returns black or white, whichever contrasts more with the given color.
     */
    private static int getContrastColor(@ColorInt int color) {
        // Weighted sum of the channels, from 0 for black to 255 for white: pure red gives 255 *
        // 0.299 ≈ 76.2 and gets WHITE, while pure yellow gives about 226 and gets BLACK.
        double y = Color.red(color) * 0.299 + (Color.green(color) * 0.587 + Color.blue(color) * 0.114);
        return y > 186.0 ? Color.BLACK : Color.WHITE;
    }

    /**
     * @return white if the activity has no window
     */
    public static int getStatusBarColor(@NonNull Activity activity) {

        Window window = activity.getWindow();
        if (window == null) {
            return Color.WHITE;
        }

        // Reading the color also sets this flag on the window, so this getter changes window
        // state.
        window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        return window.getStatusBarColor();
    }

    public static void setStatusBarColor(@NonNull Activity activity, @ColorInt int color) {

        int version = Build.VERSION.SDK_INT;

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        // Set dark or light text, depending on contrast.
        boolean dark = AndroidUIUtils.getContrastColor(color) == Color.WHITE;
        // A WHITE contrast result means the bar color is dark, so dark is true and the
        // light-status-bar flag is cleared to give light icons.
        setStatusBarTheme(activity, dark);

        int defaultColor = color;
        // setStatusBarTheme does nothing below API 23, so on those versions a pure white request
        // is replaced by the sb_scorpion resource color; every other color passes through
        // unchanged.
        if (version < Build.VERSION_CODES.M && color == Color.WHITE) {
            defaultColor = activity.getResources().getColor(ColorIds.sb_scorpion);
        }

        // Android applies the status-bar color only while this flag is set, so it is added before
        // the color is written.
        window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(defaultColor);
    }

    public static void setStatusBarColorRes(@NonNull Activity activity, @ColorRes int colorId) {
        // An unknown id makes getColor throw Resources.NotFoundException before anything on the
        // window changes.
        int colorInt = activity.getResources().getColor(colorId);
        setStatusBarColor(activity, colorInt);
    }

    /**
     * Callers must already have checked that the window exists, because getWindow() is used here
     * without a null check.
     */
    private static void setStatusBarTheme(Activity activity, boolean dark) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
            if (dark) {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        }
    }
}

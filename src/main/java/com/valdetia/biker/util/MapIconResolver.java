package com.valdetia.biker.util;

import androidx.annotation.DrawableRes;

import com.valdetia.biker.application.App;

/**
 * Names the map style's marker images after their drawables, so a marker finds the image that
 * MapboxIcons added to the style for the same drawable.
 */
public class MapIconResolver {
    public static String idOf(@DrawableRes int drawableRes) {
        return App.getContext().getResources().getResourceEntryName(drawableRes);
    }

    /** The style image a marker with this drawable shows. */
    public static String getIconImage(@DrawableRes int drawableRes) {
        return idOf(drawableRes);
    }
}

package com.valdetia.common.presentation;

/**
 * Drawable resource ids taken from the R class into non-final fields, so any code can reassign
 * them.
 */
public abstract class DrawableRes {
    public static int ic_avatar_placeholder = R.drawable.ic_avatar_placeholder;
    public static int ic_box_logo = R.drawable.ic_box_logo;
    public static int ic_current_location = R.drawable.ic_current_location;
    public static int img_biker_status_error = R.drawable.img_biker_status_error;
    public static int img_biker_status_successful = R.drawable.img_biker_status_successful;
    public static int img_biker_status_warning = R.drawable.img_biker_status_warning;
    public static int img_broken = R.drawable.img_broken;
    public static int img_empty_character = R.drawable.img_empty_character;
    public static int img_empty_list = R.drawable.img_empty_list;
    public static int img_placeholder = R.drawable.img_placeholder;
}

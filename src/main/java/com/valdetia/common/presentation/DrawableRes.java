package com.valdetia.common.presentation;

/**
 * Resource ids kept as literal ints in non-final fields, so they do not follow changes to the
 * resource set and any code can reassign them.
 */
public abstract class DrawableRes {
    public static int ic_avatar_placeholder = 2131230976;
    public static int ic_box_logo = 2131230986;
    public static int ic_current_location = 2131231003;
    public static int img_biker_status_error = 2131231064;
    public static int img_biker_status_successful = 2131231065;
    public static int img_biker_status_warning = 2131231066;
    public static int img_broken = 2131231067;
    public static int img_empty_character = 2131231075;
    public static int img_empty_list = 2131231077;
    public static int img_placeholder = 2131231084;
}

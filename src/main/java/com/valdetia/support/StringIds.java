/*
 * Exposes string resource ids as static int fields, each copied from an R.string entry when the
 * class is first used; app_name comes from com.valdetia.biker.R and every other field from this
 * package's R. As with the other id holders, the fields are mutable, non-constant and live on an
 * abstract class with no instances.
 */
package com.valdetia.support;

public abstract class StringIds {
    /**
     * Reading com.valdetia.biker.R here means this file compiles only with that module's generated
     * class available as well as its own.
     */
    public static int app_name = com.valdetia.biker.R.string.app_name;
    public static int support_box_no_network_message = R.string.support_box_no_network_message;
    public static int support_camera = R.string.support_camera;
    public static int support_cancel = R.string.support_cancel;
    public static int support_choose_select = R.string.support_choose_select;
    public static int support_continueText = R.string.support_continueText;
    public static int support_day = R.string.support_day;
    public static int support_day_time__afternoon = R.string.support_day_time__afternoon;
    public static int support_day_time__early_morning = R.string.support_day_time__early_morning;
    public static int support_day_time__morning = R.string.support_day_time__morning;
    public static int support_day_time__night = R.string.support_day_time__night;
    public static int support_day_time__noon = R.string.support_day_time__noon;
    public static int support_from = R.string.support_from;
    public static int support_gallery = R.string.support_gallery;
    public static int support_good_day_time = R.string.support_good_day_time;
    public static int support_location_rationale = R.string.support_location_rationale;
    public static int support_month = R.string.support_month;
    public static int support_next_page = R.string.support_next_page;
    public static int support_page = R.string.support_page;
    public static int support_personal_info = R.string.support_personal_info;
    public static int support_storage_rationale = R.string.support_storage_rationale;
    public static int support_submit = R.string.support_submit;
    public static int support_success_register = R.string.support_success_register;
    public static int support_success_register_detail = R.string.support_success_register_detail;
    public static int support_understand = R.string.support_understand;
    public static int support_upload_failed = R.string.support_upload_failed;
    /**
     * support_x_rials is only an id; if its text contains format placeholders, they are filled by
     * the call that resolves it, such as getString with format arguments.
     */
    public static int support_x_rials = R.string.support_x_rials;
    public static int support_year = R.string.support_year;
}

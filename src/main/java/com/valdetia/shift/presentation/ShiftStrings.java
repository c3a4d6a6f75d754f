/*
 * Republishes the shift feature's string resource ids as public static int fields, so other code
 * can reference them through one class. Each field copies its matching R.string id when the class
 * loads. The fields are not final, so they are not compile-time constants and are read at run time
 * rather than inlined.
 */
package com.valdetia.shift.presentation;

public abstract class ShiftStrings {
    /**
     * Each value is an int resource id, not text; it must be resolved through Android resources
     * before display.
     */
    public static int label_cancel_shift = R.string.label_cancel_shift;

    public static int label_choose_an_area = R.string.label_choose_an_area;

    public static int label_does_not_exist_reserved_shift = R.string.label_does_not_exist_reserved_shift;

    public static int label_does_not_exist_shift = R.string.label_does_not_exist_shift;

    public static int label_from_x_until_y = R.string.label_from_x_until_y;

    public static int label_reserve_shift = R.string.label_reserve_shift;

    public static int label_shift_after = R.string.label_shift_after;

    public static int label_shift_all = R.string.label_shift_all;

    public static int label_shift_all_zones = R.string.label_shift_all_zones;

    public static int label_shift_already = R.string.label_shift_already;

    public static int label_shift_before = R.string.label_shift_before;

    public static int label_shift_between = R.string.label_shift_between;

    public static int label_shift_next = R.string.label_shift_next;

    public static int label_shift_price = R.string.label_shift_price;

    public static int label_shift_reserve_details = R.string.label_shift_reserve_details;

    public static int label_shift_reserved = R.string.label_shift_reserved;

    public static int label_shift_title = R.string.label_shift_title;

    public static int label_start_date_and_time = R.string.label_start_date_and_time;

    public static int label_view_shift = R.string.label_view_shift;

    public static int label_working_area = R.string.label_working_area;

    public static int message_start_time_is_x = R.string.message_start_time_is_x;
}

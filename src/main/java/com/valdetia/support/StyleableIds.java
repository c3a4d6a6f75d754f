/*
 * Pairs attribute-id arrays with the index of each attribute inside them, for reading a custom
 * view's XML attributes from a TypedArray obtained with one of these arrays. Index n names the
 * n-th element: SupportSnappButton_supportProgressMode is 4, and SupportSnappButton[4] is
 * R.attr.supportProgressMode. The arrays are public, non-final and mutable, so a write to a field
 * or an element changes it for every reader.
 */
package com.valdetia.support;

public abstract class StyleableIds {
    /**
     * Indices restart at 0 for each array, so 0 means before_now_mode,
     * support_sb_maet_center_based_on or supportFillingAlpha depending on which array was used;
     * reordering an array without renumbering its index fields makes reads return the wrong
     * attribute.
     */
    public static int SupportDayPickerView_before_now_mode = 0;
    public static int SupportDayPickerView_header_visibility = 1;
    public static int SupportDayPickerView_is_year_only = 2;
    public static int SupportDayPickerView_max_day = 3;
    public static int SupportDayPickerView_max_month = 4;
    public static int SupportDayPickerView_max_year = 5;
    public static int SupportDayPickerView_min_year = 6;
    public static int SupportMoneyEditText_support_sb_maet_center_based_on = 0;
    public static int SupportMoneyEditText_support_sb_maet_currency = 1;
    public static int SupportMoneyEditText_support_sb_maet_currency_padding = 2;
    public static int SupportSnappButton_supportFillingAlpha = 0;
    public static int SupportSnappButton_supportFillingColor = 1;
    public static int SupportSnappButton_supportFillingDirection = 2;
    public static int SupportSnappButton_supportFillingDuration = 3;
    public static int SupportSnappButton_supportProgressMode = 4;
    public static int[] SupportDayPickerView = new int[]{R.attr.before_now_mode, R.attr.header_visibility, R.attr.is_year_only, R.attr.max_day, R.attr.max_month, R.attr.max_year, R.attr.min_year};
    public static int[] SupportMoneyEditText = new int[]{R.attr.support_sb_maet_center_based_on, R.attr.support_sb_maet_currency, R.attr.support_sb_maet_currency_padding};
    public static int[] SupportSnappButton = new int[]{R.attr.supportFillingAlpha, R.attr.supportFillingColor, R.attr.supportFillingDirection, R.attr.supportFillingDuration, R.attr.supportProgressMode};
}

package com.valdetia.baraneh;

/**
 * Holds R.id values of this package under the same names: view ids and the navigation actions.
 */
public abstract class ViewIds {
    public static int appBar = R.id.appBar;
    public static int barrier1 = R.id.barrier1;
    public static int btn_submit = R.id.btn_submit;
    public static int date_picker = R.id.date_picker;
    public static int dayPicker = R.id.dayPicker;
    public static int day_month_group = R.id.day_month_group;
    public static int divider = R.id.divider;
    public static int divider2 = R.id.divider2;
    public static int flex_layout = R.id.flex_layout;
    public static int img_error = R.id.img_error;
    public static int img_left = R.id.img_left;
    public static int imgstats = R.id.imgstats;
    public static int indicator_loading = R.id.indicator_loading;
    public static int iv = R.id.iv;
    public static int linearLayout = R.id.linearLayout;
    public static int ll_fields_container = R.id.ll_fields_container;
    public static int monthPicker = R.id.monthPicker;
    public static int navigate_formPageList_to_profileReview = R.id.navigate_formPageList_to_profileReview;
    public static int nested_scroll_view = R.id.nested_scroll_view;
    public static int relativeLayout2 = R.id.relativeLayout2;
    public static int toolbar = com.valdetia.biker.R.id.toolbar;
    public static int txt_day = R.id.txt_day;
    public static int txt_error = R.id.txt_error;
    public static int txt_local_validation = R.id.txt_local_validation;
    public static int txt_month = R.id.txt_month;
    public static int txt_year = R.id.txt_year;
    public static int uploadingText = R.id.uploadingText;
    public static int vieW_divider = R.id.vieW_divider;
    public static int yearPicker = R.id.yearPicker;
}

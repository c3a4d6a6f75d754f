/*
 * Holds view and other R.id ids as static int fields, each read on first use of the class; most
 * come from this package's R, and fill, icon, leftToRight, radio, rightToLeft and toolbar come
 * from com.valdetia.biker.R. Because the fields are non-final, a call such as findViewById
 * receives whatever value the field holds at that moment, and none of them can be a switch case
 * label.
 */
package com.valdetia.support;

public abstract class ViewIds {
    /**
     * Field names match their R.id names exactly, spelling included, for example vieW_divider, so
     * a search for a field finds its resource directly.
     */
    public static int actionButtonsBottomLimit = R.id.actionButtonsBottomLimit;
    public static int action_bikerInfoFragment_to_successFragment = R.id.action_bikerInfoFragment_to_successFragment;
    public static int amount_text = R.id.amount_text;
    public static int animate = R.id.animate;
    public static int appBar = R.id.appBar;
    public static int btn_login = R.id.btn_login;
    public static int btn_submit = R.id.btn_submit;
    public static int confirmEntryTitle = R.id.confirmEntryTitle;
    public static int confirmEntryValue = R.id.confirmEntryValue;
    /**
     * date_picker, dayPicker, monthPicker and yearPicker are separate ids; the mix of snake_case
     * and camelCase mirrors the resource names.
     */
    public static int date_picker = R.id.date_picker;
    public static int dayPicker = R.id.dayPicker;
    public static int day_month_group = R.id.day_month_group;
    public static int emptyImage = R.id.emptyImage;
    public static int emptyView = R.id.emptyView;
    /**
     * fill, icon, leftToRight, radio, rightToLeft and toolbar read com.valdetia.biker.R, so these
     * six fields compile only while that module defines the matching ids.
     */
    public static int fill = com.valdetia.biker.R.id.fill;
    public static int free_zone_old_english_main_number_text_view = R.id.free_zone_old_english_main_number_text_view;
    public static int free_zone_old_persian_main_number_text_view = R.id.free_zone_old_persian_main_number_text_view;
    public static int hint_card_view = R.id.hint_card_view;
    public static int hint_value = R.id.hint_value;
    public static int icon = com.valdetia.biker.R.id.icon;
    public static int img = R.id.img;
    public static int indicator_loading = R.id.indicator_loading;
    public static int inputEditText = R.id.inputEditText;
    public static int iv = R.id.iv;
    public static int iv_close = R.id.iv_close;
    public static int iv_icon = R.id.iv_icon;
    public static int leftToRight = com.valdetia.biker.R.id.leftToRight;
    public static int linearLayout = R.id.linearLayout;
    public static int linear_buttons = R.id.linear_buttons;
    public static int ll_fields_container = R.id.ll_fields_container;
    public static int monthPicker = R.id.monthPicker;
    /**
     * This class performs no lookup, so an id that doesn't suit the API it is passed to shows up
     * only where a caller uses it, not here.
     */
    public static int navigate_bikerInfo_to_next_page = R.id.navigate_bikerInfo_to_next_page;
    public static int navigate_bikerInfo_to_upload_document = R.id.navigate_bikerInfo_to_upload_document;
    public static int navigate_splash_to_biker_info_fragment = R.id.navigate_splash_to_biker_info_fragment;
    public static int navigation = R.id.navigation;
    public static int nested_scroll_view = R.id.nested_scroll_view;
    public static int openCamera = R.id.openCamera;
    public static int otp_error_textview = R.id.otp_error_textview;
    public static int otp_view = R.id.otp_view;
    public static int plateHolder = R.id.plateHolder;
    public static int plate_number_free_zone_older_horizontal_divider = R.id.plate_number_free_zone_older_horizontal_divider;
    public static int plate_number_free_zone_older_main_english_tv = R.id.plate_number_free_zone_older_main_english_tv;
    public static int plate_number_free_zone_older_main_persian_tv = R.id.plate_number_free_zone_older_main_persian_tv;
    public static int plate_number_free_zone_older_side_iv = R.id.plate_number_free_zone_older_side_iv;
    public static int plate_number_free_zone_older_vertical_divider = R.id.plate_number_free_zone_older_vertical_divider;
    /**
     * Each child view of the plate layouts gets its own field; findViewById with one of these ids
     * returns null when the searched view tree contains no view carrying it.
     */
    public static int plate_number_plus_bike_flag_image_view = R.id.plate_number_plus_bike_flag_image_view;
    public static int plate_number_plus_bike_main_text_view = R.id.plate_number_plus_bike_main_text_view;
    public static int plate_number_plus_bike_top_text_view = R.id.plate_number_plus_bike_top_text_view;
    public static int plate_number_plus_free_zone_english_main_number_text_view = R.id.plate_number_plus_free_zone_english_main_number_text_view;
    public static int plate_number_plus_free_zone_english_side_number_text_view = R.id.plate_number_plus_free_zone_english_side_number_text_view;
    public static int plate_number_plus_free_zone_persian_main_number_text_view = R.id.plate_number_plus_free_zone_persian_main_number_text_view;
    public static int plate_number_plus_free_zone_persian_side_number_text_view = R.id.plate_number_plus_free_zone_persian_side_number_text_view;
    public static int plate_number_plus_free_zone_zone_flag_image_view = R.id.plate_number_plus_free_zone_zone_flag_image_view;
    public static int plate_number_plus_normal_car_image_view = R.id.plate_number_plus_normal_car_image_view;
    public static int plate_number_plus_normal_car_iran_id_text_view = R.id.plate_number_plus_normal_car_iran_id_text_view;
    public static int plate_number_plus_normal_car_iran_text_view = R.id.plate_number_plus_normal_car_iran_text_view;
    public static int plate_number_plus_normal_car_main_number_text_view = R.id.plate_number_plus_normal_car_main_number_text_view;
    public static int plate_number_plus_normal_car_separator_view = R.id.plate_number_plus_normal_car_separator_view;
    public static int radio = com.valdetia.biker.R.id.radio;
    public static int recyclerView = R.id.recyclerView;
    public static int relativeLayout2 = R.id.relativeLayout2;
    public static int rightToLeft = com.valdetia.biker.R.id.rightToLeft;
    public static int search_edit_text = R.id.search_edit_text;
    public static int successFragment = R.id.successFragment;
    public static int supportBikerInfoFragment = R.id.supportBikerInfoFragment;
    public static int supportSplash = R.id.supportSplash;
    public static int support_main_nav_host = R.id.support_main_nav_host;
    /**
     * textInputEditText, inputEditText and search_edit_text are distinct ids, so finding an input
     * field works only with the id its layout actually assigns.
     */
    public static int textInputEditText = R.id.textInputEditText;
    public static int textInputLayout = R.id.textInputLayout;
    public static int toolbar = com.valdetia.biker.R.id.toolbar;
    public static int tvDisplayName = R.id.tvDisplayName;
    public static int tv_message = R.id.tv_message;
    public static int tv_title = R.id.tv_title;
    public static int txt_day = R.id.txt_day;
    public static int txt_month = R.id.txt_month;
    public static int txt_year = R.id.txt_year;
    public static int uploadDocSubmitBtn = R.id.uploadDocSubmitBtn;
    public static int upload_status = R.id.upload_status;
    public static int vieW_divider = R.id.vieW_divider;
    public static int whole_text = R.id.whole_text;
    public static int yearPicker = R.id.yearPicker;
    /**
     * The entries from box_textview to footer follow yearPicker; field order changes nothing at
     * run time because each initializer reads its own R.id entry.
     */
    public static int box_textview = R.id.box_textview;
    public static int box_guideline2 = R.id.box_guideline2;
    public static int url_text_input_layout = R.id.url_text_input_layout;
    public static int edt_url = R.id.edt_url;
    public static int footer = R.id.footer;
}

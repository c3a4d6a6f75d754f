/*
 * Collects layout resource ids in static int fields, each read from this package's R.layout when
 * the class first initializes, so inflating code can name a layout through LayoutIds. The fields
 * are not final and not constant expressions, so they can be reassigned at run time and can't
 * serve as switch labels; the abstract class has no instances.
 */
package com.valdetia.support;

public abstract class LayoutIds {
    public static int activity_support = R.layout.activity_support;
    public static int fragment_success = R.layout.fragment_success;
    public static int fragment_support_biker_info = R.layout.fragment_support_biker_info;
    public static int fragment_support_splash = R.layout.fragment_support_splash;
    /**
     * The five layout_plate_number_ ids are separate layouts; this class holds no rule for which
     * one fits a given plate, so that choice is made where these ids are read.
     */
    public static int layout_plate_number_bike = R.layout.layout_plate_number_bike;
    public static int layout_plate_number_free_zone_new = R.layout.layout_plate_number_free_zone_new;
    public static int layout_plate_number_free_zone_old = R.layout.layout_plate_number_free_zone_old;
    public static int layout_plate_number_free_zone_older = R.layout.layout_plate_number_free_zone_older;
    public static int layout_plate_number_plus_normal_car = R.layout.layout_plate_number_plus_normal_car;
    public static int snackbar = R.layout.snackbar;
    public static int support_bottomsheet_date_picker = R.layout.support_bottomsheet_date_picker;
    public static int support_bottomsheet_select_item = R.layout.support_bottomsheet_select_item;
    /**
     * The support_cell_ ids are separate layouts, one per cell name; this class gives them no
     * shared numbering and holds no mapping from a cell kind to its layout.
     */
    public static int support_cell_button = R.layout.support_cell_button;
    public static int support_cell_confirm_entry = R.layout.support_cell_confirm_entry;
    public static int support_cell_date = R.layout.support_cell_date;
    public static int support_cell_document = R.layout.support_cell_document;
    public static int support_cell_drop_down = R.layout.support_cell_drop_down;
    public static int support_cell_horizontal_divider = R.layout.support_cell_horizontal_divider;
    public static int support_cell_input_otp = R.layout.support_cell_input_otp;
    public static int support_cell_input_text = R.layout.support_cell_input_text;
    public static int support_cell_loading = R.layout.support_cell_loading;
    public static int support_cell_plate_preview = R.layout.support_cell_plate_preview;
    public static int support_cell_radio_group = R.layout.support_cell_radio_group;
    public static int support_cell_radio_item = R.layout.support_cell_radio_item;
    public static int support_cell_select_item = R.layout.support_cell_select_item;
    public static int support_cell_shimmer = R.layout.support_cell_shimmer;
    public static int support_cell_text = R.layout.support_cell_text;
    /**
     * Field order in this class has no effect on the ids, because each initializer reads its own
     * R.layout entry independently.
     */
    public static int bottomsheet_select_environment = R.layout.bottomsheet_select_environment;
    public static int support_cell_vertical_space = R.layout.support_cell_vertical_space;
    public static int support_day_picker_view = R.layout.support_day_picker_view;
    public static int support_fragment_bottom_sheet_choose_gallery_or_camera = R.layout.support_fragment_bottom_sheet_choose_gallery_or_camera;
    public static int support_view_page_indicator = R.layout.support_view_page_indicator;
}

package com.valdetia.baraneh;

/**
 * Holds the R.layout ids of this package under the same names. Fields are not final, so they are
 * not constant expressions.
 */
public abstract class LayoutIds {
    public static int bottom_sheet_confirm_forms = R.layout.bottom_sheet_confirm_forms;
    public static int bottomsheet_date_picker = R.layout.bottomsheet_date_picker;
    public static int bottomsheet_select_item = R.layout.bottomsheet_select_item;
    public static int cell_button = R.layout.cell_button;
    public static int cell_confirm_entry = R.layout.cell_confirm_entry;
    public static int cell_date = R.layout.cell_date;
    public static int cell_drop_down = R.layout.cell_drop_down;
    public static int cell_form_page = R.layout.cell_form_page;
    public static int cell_horizontal_divider = R.layout.cell_horizontal_divider;
    public static int cell_input_text = R.layout.cell_input_text;
    public static int cell_loading = R.layout.cell_loading;
    public static int cell_plate_preview = R.layout.cell_plate_preview;
    public static int cell_promoter = R.layout.cell_promoter;
    public static int cell_radio_group = R.layout.cell_radio_group;
    public static int cell_radio_item = R.layout.cell_radio_item;
    public static int cell_select_item = R.layout.cell_select_item;
    public static int cell_shimmer = R.layout.cell_shimmer;
    public static int cell_text = R.layout.cell_text;
    public static int cell_upload_document = R.layout.cell_upload_document;
    public static int cell_vertical_space = R.layout.cell_vertical_space;
    public static int day_picker_view = R.layout.day_picker_view;
    public static int fragment_biker_info = R.layout.fragment_biker_info;
    public static int fragment_bottom_sheet_choose_file_type = R.layout.fragment_bottom_sheet_choose_file_type;
    public static int fragment_form_page_list = R.layout.fragment_form_page_list;
    public static int fragment_profile_review = R.layout.fragment_profile_review;
    public static int server_error_view = R.layout.server_error_view;
}

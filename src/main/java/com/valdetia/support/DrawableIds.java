/*
 * Maps drawable resource names to their int ids, each field copying one R.drawable entry from this
 * package's generated R class when the class is first initialized. The fields stay mutable and
 * non-constant, so readers get whatever value is current, and the abstract class, holding only
 * static members, is never instantiated directly. Field names match resource names exactly, and
 * entries run in character-code order.
 */
package com.valdetia.support;

/**
 * Nothing here loads an image; callers pass these ids to a resource API such as getDrawable, and
 * any resource lookup error surfaces at that call, not in this class.
 */
public abstract class DrawableIds {
    public static int bg_label_badge_title = R.drawable.bg_label_badge_title;
    public static int box_ic_info_black = R.drawable.box_ic_info_black;
    public static int ic_arrow_drop_down_24 = R.drawable.ic_arrow_drop_down_24;
    public static int ic_baseline_add_24 = R.drawable.ic_baseline_add_24;
    public static int ic_baseline_refresh_24 = R.drawable.ic_baseline_refresh_24;
    public static int ic_dashboard_search = R.drawable.ic_dashboard_search;
    public static int ic_edit_24 = R.drawable.ic_edit_24;
    /**
     * ic_icn_add_24_px and ic_baseline_add_24 are distinct entries; each field maps to its own
     * drawable, and similar-looking names in this list do not share an id.
     */
    public static int ic_icn_add_24_px = R.drawable.ic_icn_add_24_px;
    public static int ic_icn_info_24_px = R.drawable.ic_icn_info_24_px;
    public static int ic_icn_profile_24_px = R.drawable.ic_icn_profile_24_px;
    /**
     * The seven ic_plate_ entries are separate drawables, one per name; no field here groups them
     * into a lookup, so code choosing among them references each one by name.
     */
    public static int ic_plate_anzali_free_zone_flag = R.drawable.ic_plate_anzali_free_zone_flag;
    public static int ic_plate_aras_free_zone_flag = R.drawable.ic_plate_aras_free_zone_flag;
    public static int ic_plate_arvand_free_zone = R.drawable.ic_plate_arvand_free_zone;
    public static int ic_plate_chabahar_freer_zone = R.drawable.ic_plate_chabahar_freer_zone;
    public static int ic_plate_kish_free_zone = R.drawable.ic_plate_kish_free_zone;
    public static int ic_plate_maku_free_zone = R.drawable.ic_plate_maku_free_zone;
    public static int ic_plate_qeshm_free_zone = R.drawable.ic_plate_qeshm_free_zone;
    /**
     * The support_ entries start here; every support_icn_ name sorts after every support_ic_ name
     * because the underscore comes before n, which is why support_icn_check_fill_24 follows
     * support_ic_valdetia_logo.
     */
    public static int support_avd_anim = R.drawable.support_avd_anim;
    public static int support_bg_badge = R.drawable.support_bg_badge;
    public static int support_bg_badge_blue = R.drawable.support_bg_badge_blue;
    public static int support_bg_dash_gray = R.drawable.support_bg_dash_gray;
    public static int support_bg_edittext = R.drawable.support_bg_edittext;
    public static int support_bg_transparent = R.drawable.support_bg_transparent;
    public static int support_bottom_sheet_round_background = R.drawable.support_bottom_sheet_round_background;
    public static int support_box_bottom_sheet_round_background = R.drawable.support_box_bottom_sheet_round_background;
    /**
     * support_box_ entries sort after support_bottom_sheet_round_background since box follows bot;
     * keep that when inserting.
     */
    public static int support_box_chevron_right = R.drawable.support_box_chevron_right;
    public static int support_box_ic_sb_check_circle = R.drawable.support_box_ic_sb_check_circle;
    public static int support_ic_add_photo = R.drawable.support_ic_add_photo;
    public static int support_ic_arrow = R.drawable.support_ic_arrow;
    public static int support_ic_back_24dp = R.drawable.support_ic_back_24dp;
    public static int support_ic_baseline_info_24 = R.drawable.support_ic_baseline_info_24;
    public static int support_ic_bike_plate_flag = R.drawable.support_ic_bike_plate_flag;
    public static int support_ic_check_2 = R.drawable.support_ic_check_2;
    public static int support_ic_circle_close = R.drawable.support_ic_circle_close;
    public static int support_ic_close = R.drawable.support_ic_close;
    public static int support_ic_close_fill_24dp = R.drawable.support_ic_close_fill_24dp;
    public static int support_ic_close_red = R.drawable.support_ic_close_red;
    public static int support_ic_delete_dark_24dp = R.drawable.support_ic_delete_dark_24dp;
    public static int support_ic_error_2 = R.drawable.support_ic_error_2;
    public static int support_ic_icn_camera_24 = R.drawable.support_ic_icn_camera_24;
    public static int support_ic_icn_photo_library_24 = R.drawable.support_ic_icn_photo_library_24;
    public static int support_ic_launcher_background = R.drawable.support_ic_launcher_background;
    public static int support_ic_logout_24dp = R.drawable.support_ic_logout_24dp;
    public static int support_ic_normal_plate_flag = R.drawable.support_ic_normal_plate_flag;
    public static int support_ic_normal_plate_plus_bg = R.drawable.support_ic_normal_plate_plus_bg;
    public static int support_ic_plate_number_plus_free_zone_new_bg = R.drawable.support_ic_plate_number_plus_free_zone_new_bg;
    public static int support_ic_plate_plus_bike_background = R.drawable.support_ic_plate_plus_bike_background;
    public static int support_ic_profile = R.drawable.support_ic_profile;
    public static int support_ic_search = R.drawable.support_ic_search;
    public static int support_ic_valdetia_logo = R.drawable.support_ic_valdetia_logo;
    public static int support_icn_check_fill_24 = R.drawable.support_icn_check_fill_24;
    public static int support_icn_chevron_left_24 = R.drawable.support_icn_chevron_left_24;
    public static int support_icn_close_24 = R.drawable.support_icn_close_24;
    public static int support_shape_rectangle_pure_white_with_black_stroke = R.drawable.support_shape_rectangle_pure_white_with_black_stroke;
    public static int support_snapp = R.drawable.support_snapp;
}

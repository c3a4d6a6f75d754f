/*
 * Publishes color resource ids as static int fields so other code can name a color through
 * ColorIds instead of through a generated R class. Each field is set once, when the class is first
 * initialized, by reading the matching R.color entry. With no imports, a bare R here means
 * com.valdetia.support.R, while three fields read com.valdetia.biker.R instead. The fields are
 * neither final nor constant expressions, so every use site loads the current value at run time,
 * no switch case label can use one, and an assignment anywhere changes what every later reader
 * gets.
 */
package com.valdetia.support;

/**
 * Abstract and without a declared constructor, so new ColorIds() fails to compile; the class holds
 * nothing but static fields, reached as ColorIds.name. A subclass would inherit these same static
 * variables rather than copies, so a write through a subclass name changes the value seen here
 * too.
 */
public abstract class ColorIds {
    /**
     * Every field carries the exact name of the R.color entry it copies, and the list is sorted by
     * name in character-code order; keeping both rules when adding an entry lets one search find a
     * resource and its alias. On first access to any field the JVM runs all these initializers top
     * to bottom, so a single read loads every id in the class.
     */
    public static int adapter_items_bg = R.color.adapter_items_bg;
    /**
     * Despite the android_ prefix this reads R.color, so it is a color resource id like its
     * neighbours, not an attribute id from android.R.attr.
     */
    public static int android_windowBackground = R.color.android_windowBackground;
    public static int background = R.color.background;
    public static int background_inverse = R.color.background_inverse;
    public static int black = R.color.black;
    /**
     * The numbered series blackTransparent1 to blackTransparent4, like gray01 to gray08 and
     * shadow1 to shadow5 below, are separate resources; nothing in this class relates one number
     * to the next, and the actual colors are defined in the resource files, not here.
     */
    public static int blackTransparent1 = R.color.blackTransparent1;
    public static int blackTransparent2 = R.color.blackTransparent2;
    public static int blackTransparent3 = R.color.blackTransparent3;
    public static int blackTransparent4 = R.color.blackTransparent4;
    public static int blue = R.color.blue;
    public static int blueDark = R.color.blueDark;
    public static int blueDeepDark = R.color.blueDeepDark;
    public static int blueLighter = R.color.blueLighter;
    public static int border_color = R.color.border_color;
    public static int bottom_color = R.color.bottom_color;
    public static int brown_grey = R.color.brown_grey;
    public static int btn_blue = R.color.btn_blue;
    public static int btn_blue_highlight = R.color.btn_blue_highlight;
    public static int btn_green = R.color.btn_green;
    public static int btn_green_highlight = R.color.btn_green_highlight;
    public static int button_background = R.color.button_background;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark are the only fields here that take their ids
     * from com.valdetia.biker.R rather than this package's R, so this class compiles only while
     * that module defines those three entries, and renaming them there breaks this file.
     */
    public static int colorAccent = com.valdetia.biker.R.color.colorAccent;
    public static int colorBorder = R.color.colorBorder;
    public static int colorBtnBgYellow = R.color.colorBtnBgYellow;
    public static int colorPrimary = com.valdetia.biker.R.color.colorPrimary;
    public static int colorPrimaryDark = com.valdetia.biker.R.color.colorPrimaryDark;
    public static int danger = R.color.danger;
    public static int dark_blue = R.color.dark_blue;
    public static int dark_bottom_terminal = R.color.dark_bottom_terminal;
    public static int dark_transparent = R.color.dark_transparent;
    public static int default_dot_color = R.color.default_dot_color;
    public static int default_selected_dot_color = R.color.default_selected_dot_color;
    public static int disable_color = R.color.disable_color;
    public static int divider_color = R.color.divider_color;
    public static int divider_light = R.color.divider_light;
    public static int dl_body_background = R.color.dl_body_background;
    public static int dl_body_txt_color = R.color.dl_body_txt_color;
    public static int dl_btn_pressed_light = R.color.dl_btn_pressed_light;
    public static int dl_btn_txt_color = R.color.dl_btn_txt_color;
    public static int dl_title_background = R.color.dl_title_background;
    public static int dl_title_txt_color = R.color.dl_title_txt_color;
    public static int edit_text_error_text_color = R.color.edit_text_error_text_color;
    public static int error_color = R.color.error_color;
    public static int error_message_color = R.color.error_message_color;
    public static int go_offline_button_bg = R.color.go_offline_button_bg;
    public static int good_gray = R.color.good_gray;
    public static int gray = R.color.gray;
    /**
     * gray01 through gray08 sort ahead of gray_70 because the digit 0 has a lower character code
     * than the underscore.
     */
    public static int gray01 = R.color.gray01;
    public static int gray02 = R.color.gray02;
    public static int gray03 = R.color.gray03;
    public static int gray04 = R.color.gray04;
    public static int gray05 = R.color.gray05;
    public static int gray06 = R.color.gray06;
    public static int gray07 = R.color.gray07;
    public static int gray08 = R.color.gray08;
    public static int gray_70 = R.color.gray_70;
    /**
     * Character-code order puts gray_scale_110 and gray_scale_120 ahead of gray_scale_20, since
     * the comparison sees the character 1 before 2 and never compares the numbers as values.
     */
    public static int gray_scale_110 = R.color.gray_scale_110;
    public static int gray_scale_120 = R.color.gray_scale_120;
    public static int gray_scale_20 = R.color.gray_scale_20;
    public static int gray_scale_70 = R.color.gray_scale_70;
    public static int gray_scale_80 = R.color.gray_scale_80;
    public static int gray_scale_90 = R.color.gray_scale_90;
    public static int green = R.color.green;
    public static int greenDark = R.color.greenDark;
    public static int greenLighter = R.color.greenLighter;
    public static int gulfBlue = R.color.gulfBlue;
    public static int gullGrey = R.color.gullGrey;
    public static int hint_color = R.color.hint_color;
    public static int hit_text_color = R.color.hit_text_color;
    public static int home_fragment_bg = R.color.home_fragment_bg;
    public static int home_fragment_header = R.color.home_fragment_header;
    public static int home_fragment_header_text_color = R.color.home_fragment_header_text_color;
    public static int information = R.color.information;
    public static int item_event = R.color.item_event;
    public static int light_blue = R.color.light_blue;
    public static int light_gray = R.color.light_gray;
    public static int light_green = R.color.light_green;
    public static int linkButtons = R.color.linkButtons;
    public static int low_transparent_black = R.color.low_transparent_black;
    public static int low_transparent_secondary = R.color.low_transparent_secondary;
    public static int low_transparent_white = R.color.low_transparent_white;
    public static int low_transparent_white2 = R.color.low_transparent_white2;
    public static int low_transparent_white3 = R.color.low_transparent_white3;
    public static int main_bg = R.color.main_bg;
    public static int material_blue_500 = R.color.material_blue_500;
    public static int material_grey_400 = R.color.material_grey_400;
    public static int material_grey_500 = R.color.material_grey_500;
    public static int material_red_500 = R.color.material_red_500;
    public static int minus_color = R.color.minus_color;
    public static int mulledWine = R.color.mulledWine;
    public static int order_dash_color = R.color.order_dash_color;
    public static int plus_color = R.color.plus_color;
    /**
     * The pollView_ group keeps camelCase inside a snake_case name; since each field must name an
     * existing R.color member, the mixed case has to match that member character for character or
     * the reference won't compile.
     */
    public static int pollView_above_text_color = R.color.pollView_above_text_color;
    public static int pollView_beneath_text_color = R.color.pollView_beneath_text_color;
    public static int pollView_border = R.color.pollView_border;
    public static int pollView_disabled_text_color = R.color.pollView_disabled_text_color;
    public static int pollView_normal_text_color = R.color.pollView_normal_text_color;
    public static int pollView_progress = R.color.pollView_progress;
    public static int pollView_progress_bg = R.color.pollView_progress_bg;
    public static int pollView_selected_text_color = R.color.pollView_selected_text_color;
    public static int popup_bg = R.color.popup_bg;
    /**
     * primary is read from this package's R.color, whereas colorPrimary above is read from
     * com.valdetia.biker.R; this class links the two fields in no way.
     */
    public static int primary = R.color.primary;
    public static int problem_color = R.color.problem_color;
    public static int progress_background = R.color.progress_background;
    public static int promotion = R.color.promotion;
    public static int proswipebtn_disabled_grey = R.color.proswipebtn_disabled_grey;
    public static int proswipebtn_red = R.color.proswipebtn_red;
    public static int proswipebtn_translucent_white = R.color.proswipebtn_translucent_white;
    public static int real_secondary = R.color.real_secondary;
    public static int real_white_in_night_day = R.color.real_white_in_night_day;
    public static int red = R.color.red;
    public static int redDark = R.color.redDark;
    public static int redLighter = R.color.redLighter;
    public static int sb_scorpion = R.color.sb_scorpion;
    public static int secondary = R.color.secondary;
    public static int shadow1 = R.color.shadow1;
    public static int shadow2 = R.color.shadow2;
    public static int shadow3 = R.color.shadow3;
    public static int shadow4 = R.color.shadow4;
    public static int shadow5 = R.color.shadow5;
    public static int signature_green = R.color.signature_green;
    public static int snapp_green = R.color.snapp_green;
    public static int snapp_green_dark = R.color.snapp_green_dark;
    public static int splash_bg = R.color.splash_bg;
    public static int success = R.color.success;
    public static int success_message_color = R.color.success_message_color;
    public static int support_bluish_grey = R.color.support_bluish_grey;
    /**
     * An R.color id may name a single color or a color state list, and this field holds only the
     * id; if the resource is a state list, resolving it with getColorStateList keeps the per-state
     * colors, while getColor yields a single color from it.
     */
    public static int support_btn_bg_color_selector = R.color.support_btn_bg_color_selector;
    public static int support_btn_text_color_selector = R.color.support_btn_text_color_selector;
    public static int support_check_box_radio_group_tint_color = R.color.support_check_box_radio_group_tint_color;
    public static int support_dark_grey_blue = R.color.support_dark_grey_blue;
    public static int support_dark_grey_blue_hover = R.color.support_dark_grey_blue_hover;
    public static int support_dark_grey_blue_pressed = R.color.support_dark_grey_blue_pressed;
    public static int support_darkish_blue = R.color.support_darkish_blue;
    public static int support_dull_pink = R.color.support_dull_pink;
    public static int support_faded_orange = R.color.support_faded_orange;
    public static int support_faded_pink = R.color.support_faded_pink;
    public static int support_faded_red = R.color.support_faded_red;
    public static int support_faded_red_hover = R.color.support_faded_red_hover;
    public static int support_faded_red_pressed = R.color.support_faded_red_pressed;
    public static int support_greenish = R.color.support_greenish;
    public static int support_grey_01 = R.color.support_grey_01;
    public static int support_greyish_brown = R.color.support_greyish_brown;
    public static int support_light_blue_grey = R.color.support_light_blue_grey;
    public static int support_light_grey = R.color.support_light_grey;
    public static int support_light_khaki = R.color.support_light_khaki;
    public static int support_material_button_outlined_background_color = R.color.support_material_button_outlined_background_color;
    public static int support_pale_teal = R.color.support_pale_teal;
    public static int support_pale_teal_two = R.color.support_pale_teal_two;
    public static int support_pinkish_grey = R.color.support_pinkish_grey;
    public static int support_pure_black = R.color.support_pure_black;
    public static int support_pure_white = R.color.support_pure_white;
    public static int support_pure_white_hover = R.color.support_pure_white_hover;
    public static int support_pure_white_pressed = R.color.support_pure_white_pressed;
    public static int support_sandy = R.color.support_sandy;
    public static int support_silver = R.color.support_silver;
    public static int support_switch_thumb_tint_color = R.color.support_switch_thumb_tint_color;
    public static int support_switch_track_tint_color = R.color.support_switch_track_tint_color;
    public static int support_teal_blue = R.color.support_teal_blue;
    public static int support_teal_blue_hover = R.color.support_teal_blue_hover;
    public static int support_teal_blue_pressed = R.color.support_teal_blue_pressed;
    public static int support_very_light_blue = R.color.support_very_light_blue;
    public static int support_warm_grey = R.color.support_warm_grey;
    public static int switch_color = R.color.switch_color;
    public static int switch_selector_color = R.color.switch_selector_color;
    public static int tab_bar_background_color = R.color.tab_bar_background_color;
    /**
     * The terminal_ ids come in pairs, an _action_bar_bg and a _bg for each of delivered,
     * drop_off, pending and picked_up, giving eight fields for four state names.
     */
    public static int terminal_delivered_action_bar_bg = R.color.terminal_delivered_action_bar_bg;
    public static int terminal_delivered_bg = R.color.terminal_delivered_bg;
    public static int terminal_drop_off_action_bar_bg = R.color.terminal_drop_off_action_bar_bg;
    public static int terminal_drop_off_bg = R.color.terminal_drop_off_bg;
    public static int terminal_pending_action_bar_bg = R.color.terminal_pending_action_bar_bg;
    public static int terminal_pending_bg = R.color.terminal_pending_bg;
    public static int terminal_picked_up_action_bar_bg = R.color.terminal_picked_up_action_bar_bg;
    public static int terminal_picked_up_bg = R.color.terminal_picked_up_bg;
    public static int text_color = R.color.text_color;
    public static int toolbar_bg = R.color.toolbar_bg;
    public static int transparent = R.color.transparent;
    public static int transparent_black = R.color.transparent_black;
    public static int transparent_green = R.color.transparent_green;
    public static int transparent_red = R.color.transparent_red;
    public static int transparent_white = R.color.transparent_white;
    public static int uiButton = R.color.uiButton;
    public static int warning = R.color.warning;
    public static int white = R.color.white;
    /**
     * whiteTransparent1 to whiteTransparent4 sit before white_alpha_24 because the letter T has a
     * lower character code than the underscore, even though all of them follow white.
     */
    public static int whiteTransparent1 = R.color.whiteTransparent1;
    public static int whiteTransparent2 = R.color.whiteTransparent2;
    public static int whiteTransparent3 = R.color.whiteTransparent3;
    public static int whiteTransparent4 = R.color.whiteTransparent4;
    public static int white_alpha_24 = R.color.white_alpha_24;
    public static int yellow = R.color.yellow;
    public static int yellowDarker = R.color.yellowDarker;
    public static int yellowLighter = R.color.yellowLighter;
    /**
     * Last in sort order; a new entry goes where its name sorts rather than at the end, so for
     * example yellowMedium would land between yellowLighter and yellow_warnings.
     */
    public static int yellow_warnings = R.color.yellow_warnings;
}

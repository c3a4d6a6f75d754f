/*
 * Exposes layout resource ids as public static int fields, most copied from the same-named
 * R.layout entries at class initialization and listed in ASCII name order. The fields are not
 * final, so an assignment elsewhere changes what every later reader of that field sees.
 */
package cropper.ui;

import com.valdetia.biker.R;

public abstract class LayoutRes2 {
    /**
     * The abc_ block runs through 28 entries, from abc_action_bar_title_item to abc_tooltip, and
     * each right side stops compiling if its R.layout name goes away.
     */
    public static int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;
    public static int abc_action_bar_up_container = R.layout.abc_action_bar_up_container;
    public static int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;
    public static int abc_action_menu_layout = R.layout.abc_action_menu_layout;
    public static int abc_action_mode_bar = R.layout.abc_action_mode_bar;
    public static int abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;
    public static int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;
    public static int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;
    public static int abc_alert_dialog_button_bar_material = R.layout.abc_alert_dialog_button_bar_material;
    public static int abc_alert_dialog_material = R.layout.abc_alert_dialog_material;
    public static int abc_alert_dialog_title_material = R.layout.abc_alert_dialog_title_material;
    public static int abc_cascading_menu_item_layout = R.layout.abc_cascading_menu_item_layout;
    public static int abc_dialog_title_material = R.layout.abc_dialog_title_material;
    public static int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;
    public static int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;
    public static int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;
    public static int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;
    public static int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;
    public static int abc_popup_menu_header_item_layout = R.layout.abc_popup_menu_header_item_layout;
    public static int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;
    public static int abc_screen_content_include = R.layout.abc_screen_content_include;
    public static int abc_screen_simple = R.layout.abc_screen_simple;
    public static int abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;
    public static int abc_screen_toolbar = R.layout.abc_screen_toolbar;
    public static int abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;
    public static int abc_search_view = R.layout.abc_search_view;
    public static int abc_select_dialog_material = R.layout.abc_select_dialog_material;
    public static int abc_tooltip = R.layout.abc_tooltip;
    /**
     * Unlike the fields around them, crop_image_activity and crop_image_view hold integer
     * literals, not R.layout references, so they keep these numbers even if the generated layout
     * ids change, and removing those layouts would not stop this file compiling.
     */
    public static int crop_image_activity = 2131558439;
    public static int crop_image_view = 2131558440;
    /**
     * The notification_ and select_dialog_ entries go back to R.layout lookups and so follow the
     * resource build.
     */
    public static int notification_action = R.layout.notification_action;
    public static int notification_action_tombstone = R.layout.notification_action_tombstone;
    public static int notification_template_custom_big = R.layout.notification_template_custom_big;
    public static int notification_template_icon_group = R.layout.notification_template_icon_group;
    public static int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;
    public static int notification_template_part_time = R.layout.notification_template_part_time;
    public static int select_dialog_item_material = R.layout.select_dialog_item_material;
    public static int select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;
    public static int select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;
    /**
     * support_simple_spinner_dropdown_item is the last name in ASCII order, which is why the table
     * ends here.
     */
    public static int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;
}

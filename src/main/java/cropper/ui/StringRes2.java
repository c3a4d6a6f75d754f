package cropper.ui;

/**
 * String ids for getString or setText; each must equal the packaged table's id, or the wrong text
 * is shown.
 */
public abstract class StringRes2 {
    public static int abc_action_bar_home_description = 2132017152;
    public static int abc_action_bar_up_description = 2132017153;
    public static int abc_action_menu_overflow_description = 2132017154;
    public static int abc_action_mode_done = 2132017155;
    public static int abc_activity_chooser_view_see_all = 2132017156;
    public static int abc_activitychooserview_choose_application = 2132017157;
    public static int abc_capital_off = 2132017158;
    public static int abc_capital_on = 2132017159;
    public static int abc_menu_alt_shortcut_label = 2132017160;
    public static int abc_menu_ctrl_shortcut_label = 2132017161;
    public static int abc_menu_delete_shortcut_label = 2132017162;
    public static int abc_menu_enter_shortcut_label = 2132017163;
    public static int abc_menu_function_shortcut_label = 2132017164;
    public static int abc_menu_meta_shortcut_label = 2132017165;
    public static int abc_menu_shift_shortcut_label = 2132017166;
    public static int abc_menu_space_shortcut_label = 2132017167;
    public static int abc_menu_sym_shortcut_label = 2132017168;
    public static int abc_prepend_shortcut_label = 2132017169;
    public static int abc_search_hint = 2132017170;
    public static int abc_searchview_description_clear = 2132017171;
    public static int abc_searchview_description_query = 2132017172;
    public static int abc_searchview_description_search = 2132017173;
    public static int abc_searchview_description_submit = 2132017174;
    public static int abc_searchview_description_voice = 2132017175;
    public static int abc_shareactionprovider_share_with = 2132017176;
    public static int abc_shareactionprovider_share_with_application = 2132017177;
    public static int abc_toolbar_collapse_description = 2132017178;
    /**
     * The crop_image strings are the cropper's own; values rise in name order throughout.
     */
    public static int crop_image_activity_no_permissions = 2132017252;
    public static int crop_image_activity_title = 2132017253;
    public static int crop_image_menu_crop = 2132017254;
    public static int crop_image_menu_flip = 2132017255;
    public static int crop_image_menu_flip_horizontally = 2132017256;
    public static int crop_image_menu_flip_vertically = 2132017257;
    public static int crop_image_menu_rotate_left = 2132017258;
    public static int crop_image_menu_rotate_right = 2132017259;
    public static int pick_image_intent_chooser_title = 2132018389;
    public static int search_menu_title = 2132018438;
    public static int status_bar_notification_info_overflow = 2132018457;
}

/*
 * Exposes string resource ids as public static int fields, each copied from the same-named
 * R.string entry when the class initializes, in ASCII name order. Every field here uses an
 * R.string reference with no integer literals, so all of them track the resource build. They are
 * not final, so an assignment elsewhere changes the value all later readers see.
 */
package cropper.ui;

import com.valdetia.biker.R;

public abstract class StringRes2 {
    /**
     * The abc_ entries, 27 of them, end at abc_toolbar_collapse_description; renaming any of those
     * strings makes this class fail to compile.
     */
    public static int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
    public static int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
    public static int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
    public static int abc_action_mode_done = R.string.abc_action_mode_done;
    public static int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
    public static int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
    public static int abc_capital_off = R.string.abc_capital_off;
    public static int abc_capital_on = R.string.abc_capital_on;
    public static int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;
    public static int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;
    public static int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;
    public static int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;
    public static int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;
    public static int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;
    public static int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;
    public static int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;
    public static int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;
    public static int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;
    public static int abc_search_hint = R.string.abc_search_hint;
    public static int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
    public static int abc_searchview_description_query = R.string.abc_searchview_description_query;
    public static int abc_searchview_description_search = R.string.abc_searchview_description_search;
    public static int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
    public static int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
    public static int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
    public static int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
    public static int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
    /**
     * These two share their prefix with the crop_image_activity layout id, which LayoutRes2 holds
     * as a literal rather than as an R reference.
     */
    public static int crop_image_activity_no_permissions = R.string.crop_image_activity_no_permissions;
    public static int crop_image_activity_title = R.string.crop_image_activity_title;
    /**
     * These six names match the six crop_image_menu_ ids in IdRes one for one, from
     * crop_image_menu_crop through crop_image_menu_rotate_right.
     */
    public static int crop_image_menu_crop = R.string.crop_image_menu_crop;
    public static int crop_image_menu_flip = R.string.crop_image_menu_flip;
    public static int crop_image_menu_flip_horizontally = R.string.crop_image_menu_flip_horizontally;
    public static int crop_image_menu_flip_vertically = R.string.crop_image_menu_flip_vertically;
    public static int crop_image_menu_rotate_left = R.string.crop_image_menu_rotate_left;
    public static int crop_image_menu_rotate_right = R.string.crop_image_menu_rotate_right;
    /**
     * pick_image_intent_chooser_title, search_menu_title and status_bar_notification_info_overflow
     * close the list in name order.
     */
    public static int pick_image_intent_chooser_title = R.string.pick_image_intent_chooser_title;
    public static int search_menu_title = R.string.search_menu_title;
    public static int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
}

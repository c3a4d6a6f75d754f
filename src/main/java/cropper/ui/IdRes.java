/*
 * Mirrors view and item ids from the generated R.id table into public static int fields, each set
 * once at class initialization by copying the R.id field of the same name. The fields are not
 * final, so an assignment anywhere in the process changes the value every later reader gets. The
 * class is abstract only to block instances, since it has no instance members.
 */
package cropper.ui;

import com.valdetia.biker.R;

/**
 * View ids for the cropper and the widgets it includes, taken from the app's R.
 */
public abstract class IdRes {
    /**
     * Fields run in ASCII name order: uppercase-led names come first, and an underscore sorts
     * after uppercase letters but before lowercase ones, which is why listMode precedes list_item.
     */
    public static int CropOverlayView = R.id.CropOverlayView;
    public static int CropProgressBar = R.id.CropProgressBar;
    public static int ImageView_image = R.id.ImageView_image;
    /**
     * Each right-hand side names an R.id field, so removing or renaming that resource id makes
     * this class fail to compile instead of leaving a stale number behind.
     */
    public static int action_bar = R.id.action_bar;
    public static int action_bar_activity_content = R.id.action_bar_activity_content;
    public static int action_bar_container = R.id.action_bar_container;
    public static int action_bar_root = R.id.action_bar_root;
    public static int action_bar_spinner = R.id.action_bar_spinner;
    public static int action_bar_subtitle = R.id.action_bar_subtitle;
    public static int action_bar_title = R.id.action_bar_title;
    public static int action_container = R.id.action_container;
    public static int action_context_bar = R.id.action_context_bar;
    public static int action_divider = R.id.action_divider;
    public static int action_image = R.id.action_image;
    public static int action_menu_divider = R.id.action_menu_divider;
    public static int action_menu_presenter = R.id.action_menu_presenter;
    public static int action_mode_bar = R.id.action_mode_bar;
    public static int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static int action_mode_close_button = R.id.action_mode_close_button;
    public static int action_text = R.id.action_text;
    public static int actions = R.id.actions;
    public static int activity_chooser_view_content = R.id.activity_chooser_view_content;
    /**
     * Entries such as add, multiply, centerCrop or src_atop are read from R.id like every other
     * field; the class groups nothing by kind and follows only name order.
     */
    public static int add = R.id.add;
    public static int alertTitle = R.id.alertTitle;
    public static int async = R.id.async;
    public static int blocking = R.id.blocking;
    public static int bottom = R.id.bottom;
    public static int buttonPanel = R.id.buttonPanel;
    public static int center = R.id.center;
    public static int centerCrop = R.id.centerCrop;
    public static int centerInside = R.id.centerInside;
    public static int checkbox = R.id.checkbox;
    public static int chronometer = R.id.chronometer;
    public static int content = R.id.content;
    public static int contentPanel = R.id.contentPanel;
    public static int cropImageView = R.id.cropImageView;
    /**
     * The six crop_image_menu_ ids share their names one for one with the six crop_image_menu_
     * string fields in StringRes2.
     */
    public static int crop_image_menu_crop = R.id.crop_image_menu_crop;
    public static int crop_image_menu_flip = R.id.crop_image_menu_flip;
    public static int crop_image_menu_flip_horizontally = R.id.crop_image_menu_flip_horizontally;
    public static int crop_image_menu_flip_vertically = R.id.crop_image_menu_flip_vertically;
    public static int crop_image_menu_rotate_left = R.id.crop_image_menu_rotate_left;
    public static int crop_image_menu_rotate_right = R.id.crop_image_menu_rotate_right;
    public static int custom = R.id.custom;
    public static int customPanel = R.id.customPanel;
    public static int decor_content_parent = R.id.decor_content_parent;
    public static int default_activity_button = R.id.default_activity_button;
    public static int edit_query = R.id.edit_query;
    public static int end = R.id.end;
    public static int expand_activities_button = R.id.expand_activities_button;
    public static int expanded_menu = R.id.expanded_menu;
    public static int fitCenter = R.id.fitCenter;
    public static int forever = R.id.forever;
    public static int group_divider = R.id.group_divider;
    public static int home = R.id.home;
    public static int icon = R.id.icon;
    public static int icon_group = R.id.icon_group;
    public static int image = R.id.image;
    public static int info = R.id.info;
    public static int italic = R.id.italic;
    public static int left = R.id.left;
    public static int line1 = R.id.line1;
    public static int line3 = R.id.line3;
    public static int listMode = R.id.listMode;
    public static int list_item = R.id.list_item;
    public static int message = R.id.message;
    public static int multiply = R.id.multiply;
    public static int none = R.id.none;
    public static int normal = R.id.normal;
    public static int notification_background = R.id.notification_background;
    public static int notification_main_column = R.id.notification_main_column;
    public static int notification_main_column_container = R.id.notification_main_column_container;
    public static int off = R.id.off;
    public static int on = R.id.on;
    public static int onTouch = R.id.onTouch;
    public static int oval = R.id.oval;
    public static int parentPanel = R.id.parentPanel;
    public static int progress_circular = R.id.progress_circular;
    public static int progress_horizontal = R.id.progress_horizontal;
    public static int radio = R.id.radio;
    public static int rectangle = R.id.rectangle;
    public static int right = R.id.right;
    public static int right_icon = R.id.right_icon;
    public static int right_side = R.id.right_side;
    public static int screen = R.id.screen;
    public static int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static int scrollView = R.id.scrollView;
    /**
     * Ten consecutive search_ fields are listed here; the similarly named search_menu_title is a
     * string resource and so sits in StringRes2 instead.
     */
    public static int search_badge = R.id.search_badge;
    public static int search_bar = R.id.search_bar;
    public static int search_button = R.id.search_button;
    public static int search_close_btn = R.id.search_close_btn;
    public static int search_edit_frame = R.id.search_edit_frame;
    public static int search_go_btn = R.id.search_go_btn;
    public static int search_mag_icon = R.id.search_mag_icon;
    public static int search_plate = R.id.search_plate;
    public static int search_src_text = R.id.search_src_text;
    public static int search_voice_btn = R.id.search_voice_btn;
    public static int select_dialog_listview = R.id.select_dialog_listview;
    public static int shortcut = R.id.shortcut;
    public static int spacer = R.id.spacer;
    public static int split_action_bar = R.id.split_action_bar;
    public static int src_atop = R.id.src_atop;
    public static int src_in = R.id.src_in;
    public static int src_over = R.id.src_over;
    public static int start = R.id.start;
    public static int submenuarrow = R.id.submenuarrow;
    public static int submit_area = R.id.submit_area;
    public static int tabMode = R.id.tabMode;
    /**
     * The three tag_ fields are copied from R.id the same way; after class initialization, reading
     * any field here is a plain static field access.
     */
    public static int tag_transition_group = R.id.tag_transition_group;
    public static int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static int text = R.id.text;
    public static int text2 = R.id.text2;
    public static int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static int time = R.id.time;
    public static int title = R.id.title;
    public static int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static int title_template = R.id.title_template;
    public static int top = R.id.top;
    public static int topPanel = R.id.topPanel;
    public static int uniform = R.id.uniform;
    public static int up = R.id.up;
    /**
     * wrap_content is last because it sorts last; an entry added below it breaks the ASCII order
     * unless its name sorts later still.
     */
    public static int wrap_content = R.id.wrap_content;
}

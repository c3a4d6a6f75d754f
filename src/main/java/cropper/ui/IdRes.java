package cropper.ui;

/**
 * View ids for the cropper and the widgets it includes. Each value must equal the id in the
 * packaged resource table; a number changed only here makes lookups return null or a different
 * view.
 */
public abstract class IdRes {
    /**
     * Values rise in name order, with capitalised names first; keep that order when adding
     * entries.
     */
    public static int CropOverlayView = 2131361796;
    public static int CropProgressBar = 2131361797;
    public static int ImageView_image = 2131361799;
    public static int action_bar = 2131361855;
    public static int action_bar_activity_content = 2131361856;
    public static int action_bar_container = 2131361857;
    public static int action_bar_root = 2131361858;
    public static int action_bar_spinner = 2131361859;
    public static int action_bar_subtitle = 2131361860;
    public static int action_bar_title = 2131361861;
    public static int action_container = 2131361863;
    public static int action_context_bar = 2131361864;
    public static int action_divider = 2131361865;
    public static int action_image = 2131361866;
    public static int action_menu_divider = 2131361868;
    public static int action_menu_presenter = 2131361869;
    public static int action_mode_bar = 2131361870;
    public static int action_mode_bar_stub = 2131361871;
    public static int action_mode_close_button = 2131361872;
    public static int action_text = 2131361873;
    public static int actions = 2131361874;
    public static int activity_chooser_view_content = 2131361876;
    public static int add = 2131361877;
    public static int alertTitle = 2131361881;
    public static int async = 2131361901;
    public static int blocking = 2131361919;
    public static int bottom = 2131361920;
    public static int buttonPanel = 2131361933;
    public static int center = 2131361956;
    public static int centerCrop = 2131361957;
    public static int centerInside = 2131361958;
    public static int checkbox = 2131361964;
    public static int chronometer = 2131361966;
    public static int content = 2131361990;
    public static int contentPanel = 2131361991;
    /**
     * The cropper's own views and crop_image_menu items sit among the abc-style widget ids in the
     * same range.
     */
    public static int cropImageView = 2131361999;
    public static int crop_image_menu_crop = 2131362000;
    public static int crop_image_menu_flip = 2131362001;
    public static int crop_image_menu_flip_horizontally = 2131362002;
    public static int crop_image_menu_flip_vertically = 2131362003;
    public static int crop_image_menu_rotate_left = 2131362004;
    public static int crop_image_menu_rotate_right = 2131362005;
    public static int custom = 2131362007;
    public static int customPanel = 2131362008;
    public static int decor_content_parent = 2131362031;
    public static int default_activity_button = 2131362032;
    public static int edit_query = 2131362065;
    public static int end = 2131362073;
    public static int expand_activities_button = 2131362130;
    public static int expanded_menu = 2131362132;
    public static int fitCenter = 2131362142;
    public static int forever = 2131362155;
    public static int group_divider = 2131362169;
    public static int home = 2131362182;
    public static int icon = 2131362190;
    public static int icon_group = 2131362191;
    public static int image = 2131362197;
    public static int info = 2131362203;
    public static int italic = 2131362209;
    public static int left = 2131362219;
    public static int line1 = 2131362226;
    public static int line3 = 2131362227;
    public static int listMode = 2131362231;
    public static int list_item = 2131362232;
    public static int message = 2131362268;
    public static int multiply = 2131362304;
    public static int none = 2131362326;
    public static int normal = 2131362327;
    public static int notification_background = 2131362329;
    public static int notification_main_column = 2131362330;
    public static int notification_main_column_container = 2131362331;
    public static int off = 2131362334;
    public static int on = 2131362335;
    public static int onTouch = 2131362339;
    public static int oval = 2131362360;
    public static int parentPanel = 2131362365;
    public static int progress_circular = 2131362401;
    public static int progress_horizontal = 2131362402;
    public static int radio = 2131362409;
    public static int rectangle = 2131362432;
    public static int right = 2131362440;
    public static int right_icon = 2131362442;
    public static int right_side = 2131362443;
    public static int screen = 2131362456;
    public static int scrollIndicatorDown = 2131362458;
    public static int scrollIndicatorUp = 2131362459;
    public static int scrollView = 2131362460;
    public static int search_badge = 2131362462;
    public static int search_bar = 2131362463;
    public static int search_button = 2131362464;
    public static int search_close_btn = 2131362465;
    public static int search_edit_frame = 2131362466;
    public static int search_go_btn = 2131362468;
    public static int search_mag_icon = 2131362469;
    public static int search_plate = 2131362470;
    public static int search_src_text = 2131362471;
    public static int search_voice_btn = 2131362472;
    public static int select_dialog_listview = 2131362473;
    public static int shortcut = 2131362491;
    public static int spacer = 2131362511;
    public static int split_action_bar = 2131362516;
    public static int src_atop = 2131362521;
    public static int src_in = 2131362522;
    public static int src_over = 2131362523;
    public static int start = 2131362525;
    public static int submenuarrow = 2131362534;
    public static int submit_area = 2131362535;
    public static int tabMode = 2131362542;
    public static int tag_transition_group = 2131362552;
    public static int tag_unhandled_key_event_manager = 2131362553;
    public static int tag_unhandled_key_listeners = 2131362554;
    public static int text = 2131362557;
    public static int text2 = 2131362558;
    public static int textSpacerNoButtons = 2131362562;
    public static int textSpacerNoTitle = 2131362563;
    public static int time = 2131362578;
    public static int title = 2131362579;
    public static int titleDividerNoCustom = 2131362580;
    public static int title_template = 2131362582;
    public static int top = 2131362585;
    public static int topPanel = 2131362586;
    public static int uniform = 2131362609;
    public static int up = 2131362612;
    public static int wrap_content = 2131362659;
}

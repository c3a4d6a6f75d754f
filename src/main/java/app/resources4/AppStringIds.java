package app.resources4;

public abstract class AppStringIds {
        /**
         * Plain int IDs grouped by name; the label_offering_ui_mode_* entries parallel the three
         * entries in OfferIds.
         */
        public static int app_customization = 2132017181;
        public static int app_settings_description = 2132017183;
        public static int label_application_category = 2132017421;
        public static int label_language = 2132017631;
        public static int label_language_en = 2132017632;
        public static int label_language_fa = 2132017633;
        /**
         * The accept-button mode has two labelled choices, instant and long press.
         */
        public static int label_offering_accept_button_mode = 2132017688;
        public static int label_offering_accept_button_mode_instant = 2132017689;
        public static int label_offering_accept_button_mode_long_press = 2132017690;
        public static int label_offering_category = 2132017691;
        public static int label_offering_ui_mode = 2132017692;
        public static int label_offering_ui_mode_combined = 2132017693;
        public static int label_offering_ui_mode_list = 2132017694;
        public static int label_offering_ui_mode_pager = 2132017695;
        public static int label_receiving_multi_offer = 2132017787;
        public static int label_required_permissions = 2132017823;
        /**
         * Three theme choices: dark, light and following the system setting.
         */
        public static int label_theme = 2132017922;
        public static int label_theme_dark = 2132017923;
        public static int label_theme_follow_system = 2132017924;
        public static int label_theme_light = 2132017925;
}

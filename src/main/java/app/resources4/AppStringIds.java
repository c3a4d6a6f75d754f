/*
 * Copies selected R.string ids into static int fields so that settings code can refer to them
 * through this class. The values are read when the class initializes. The fields are not final, so
 * an assignment anywhere would change what every later reader gets.
 */
package app.resources4;

import com.valdetia.biker.R;

public abstract class AppStringIds {
        public static int app_customization = R.string.app_customization;
        public static int app_settings_description = R.string.app_settings_description;
        public static int label_application_category = R.string.label_application_category;
        /**
         * A language label followed by one entry for each option, en and fa.
         */
        public static int label_language = R.string.label_language;
        public static int label_language_en = R.string.label_language_en;
        public static int label_language_fa = R.string.label_language_fa;
        /**
         * The accept-button mode label and its two choices, instant and long press.
         */
        public static int label_offering_accept_button_mode = R.string.label_offering_accept_button_mode;
        public static int label_offering_accept_button_mode_instant = R.string.label_offering_accept_button_mode_instant;
        public static int label_offering_accept_button_mode_long_press = R.string.label_offering_accept_button_mode_long_press;
        public static int label_offering_category = R.string.label_offering_category;
        /**
         * The UI mode label and its three choices, combined, list and pager, which are the same
         * three names OfferIds holds with an offer_ prefix.
         */
        public static int label_offering_ui_mode = R.string.label_offering_ui_mode;
        public static int label_offering_ui_mode_combined = R.string.label_offering_ui_mode_combined;
        public static int label_offering_ui_mode_list = R.string.label_offering_ui_mode_list;
        public static int label_offering_ui_mode_pager = R.string.label_offering_ui_mode_pager;
        public static int label_receiving_multi_offer = R.string.label_receiving_multi_offer;
        public static int label_required_permissions = R.string.label_required_permissions;
        /**
         * The theme label and its three choices: dark, follow system and light.
         */
        public static int label_theme = R.string.label_theme;
        public static int label_theme_dark = R.string.label_theme_dark;
        public static int label_theme_follow_system = R.string.label_theme_follow_system;
        public static int label_theme_light = R.string.label_theme_light;
}

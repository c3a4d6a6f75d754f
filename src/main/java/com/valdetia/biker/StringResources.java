/*
 * Exposes string resource identifiers as public static int fields, each set once when this class
 * initializes. Most entries read a field of the generated R.string class, and five hold literal
 * integers. Because the fields are non-final, assigning one here leaves R untouched but changes
 * the value every later reader of this class gets.
 */
package com.valdetia.biker;

public abstract class StringResources {
    public static int app_name = R.string.app_name;
    /**
     * Literal integer rather than an R.string read, so it keeps exactly this value regardless of
     * what the R class holds for any resource.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017228;
    public static int com_yandex_android_appmetrica_build_id = 2132017229;
    public static int gcm_defaultSenderId = R.string.gcm_defaultSenderId;
    public static int google_api_key = R.string.google_api_key;
    public static int google_app_id = R.string.google_app_id;
    /**
     * This entry and the next are also literal integers, like the two near the top of the class.
     */
    public static int google_crash_reporting_api_key = 2132017366;
    public static int google_storage_bucket = 2132017367;
    /**
     * Last literal entry; every field below reads R.string again.
     */
    public static int io_appmetrica_analytics_build_id = 2132017395;
    /**
     * Fields are kept in alphabetical order by name throughout the class, so the label_ group is
     * followed by message_ and finally project_id.
     */
    public static int label_app_menu_showcase_description = R.string.label_app_menu_showcase_description;
    public static int label_app_menu_showcase_title = R.string.label_app_menu_showcase_title;
    public static int label_app_name = R.string.label_app_name;
    public static int label_balance = R.string.label_balance;
    public static int label_check_location = R.string.label_check_location;
    public static int label_desired_destination_must_offline_hint = R.string.label_desired_destination_must_offline_hint;
    public static int label_fake_location = R.string.label_fake_location;
    public static int label_fake_location_description = R.string.label_fake_location_description;
    public static int label_fake_location_title = R.string.label_fake_location_title;
    public static int label_financial = R.string.label_financial;
    public static int label_home = R.string.label_home;
    public static int label_incentive = R.string.label_incentive;
    public static int label_incentive_banner_body = R.string.label_incentive_banner_body;
    public static int label_location = R.string.label_location;
    public static int label_loyalty_showcase_description = R.string.label_loyalty_showcase_description;
    public static int label_loyalty_showcase_title = R.string.label_loyalty_showcase_title;
    public static int label_offer_options = R.string.label_offer_options;
    public static int label_offer_options_bypass_air_pollution_zone = R.string.label_offer_options_bypass_air_pollution_zone;
    public static int label_offer_options_bypass_traffic_zone = R.string.label_offer_options_bypass_traffic_zone;
    public static int label_offer_options_title = R.string.label_offer_options_title;
    public static int label_receiving_offers = R.string.label_receiving_offers;
    public static int label_show_balance = R.string.label_show_balance;
    public static int label_warning_turning_off_offer_options_auto_accept_title = R.string.label_warning_turning_off_offer_options_auto_accept_title;
    /**
     * The message_ fields continue the same alphabetical ordering as the label_ group above.
     */
    public static int message_failed_to_update_location = R.string.message_failed_to_update_location;
    public static int message_fake_location_detected = R.string.message_fake_location_detected;
    public static int message_go_online_for_receiving_offers = R.string.message_go_online_for_receiving_offers;
    public static int message_gps_is_off = R.string.message_gps_is_off;
    public static int message_gps_is_off_detailed = R.string.message_gps_is_off_detailed;
    public static int message_gps_malfunction = R.string.message_gps_malfunction;
    public static int message_view_new_offers = R.string.message_view_new_offers;
    public static int message_you_have_n_offers = R.string.message_you_have_n_offers;
    public static int message_you_have_new_offer = R.string.message_you_have_new_offer;
    public static int message_your_account_is_active = R.string.message_your_account_is_active;
    public static int message_your_account_is_active_for_receiving_offers = R.string.message_your_account_is_active_for_receiving_offers;
    public static int message_your_account_is_blocked_with_help = R.string.message_your_account_is_blocked_with_help;
    public static int project_id = R.string.project_id;
}

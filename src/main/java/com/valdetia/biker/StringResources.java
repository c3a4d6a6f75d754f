package com.valdetia.biker;

/**
 * Values ascend in the same order as the key names sort alphabetically.
 */
public abstract class StringResources {
    public static int app_name = 2132017182;
    /**
     * Build and mapping ids for third-party SDKs sit alongside the app's own strings.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017228;
    public static int com_yandex_android_appmetrica_build_id = 2132017229;
    public static int gcm_defaultSenderId = 2132017360;
    public static int google_api_key = 2132017364;
    public static int google_app_id = 2132017365;
    public static int google_crash_reporting_api_key = 2132017366;
    public static int google_storage_bucket = 2132017367;
    public static int io_appmetrica_analytics_build_id = 2132017395;
    public static int label_app_menu_showcase_description = 2132017417;
    public static int label_app_menu_showcase_title = 2132017418;
    public static int label_app_name = 2132017419;
    public static int label_balance = 2132017428;
    public static int label_check_location = 2132017464;
    public static int label_desired_destination_must_offline_hint = 2132017528;
    /**
     * The fake-location label, description and title are three separate ids; changing one text
     * leaves the others as they are.
     */
    public static int label_fake_location = 2132017576;
    public static int label_fake_location_description = 2132017577;
    public static int label_fake_location_title = 2132017578;
    public static int label_financial = 2132017582;
    public static int label_home = 2132017610;
    public static int label_incentive = 2132017616;
    public static int label_incentive_banner_body = 2132017617;
    public static int label_location = 2132017636;
    public static int label_loyalty_showcase_description = 2132017642;
    public static int label_loyalty_showcase_title = 2132017643;
    public static int label_offer_options = 2132017684;
    /**
     * Each bypass option has its own label, apart from the general options title.
     */
    public static int label_offer_options_bypass_air_pollution_zone = 2132017685;
    public static int label_offer_options_bypass_traffic_zone = 2132017686;
    public static int label_offer_options_title = 2132017687;
    public static int label_receiving_offers = 2132017788;
    public static int label_show_balance = 2132017872;
    public static int label_warning_turning_off_offer_options_auto_accept_title = 2132018007;
    /**
     * Message keys cover location, offer and account states, and each has a distinct id.
     */
    public static int message_failed_to_update_location = 2132018222;
    public static int message_fake_location_detected = 2132018223;
    public static int message_go_online_for_receiving_offers = 2132018227;
    public static int message_gps_is_off = 2132018228;
    public static int message_gps_is_off_detailed = 2132018229;
    public static int message_gps_malfunction = 2132018231;
    public static int message_view_new_offers = 2132018282;
    /**
     * The plural count form and the single new-offer form are separate entries, so both must be
     * kept in step.
     */
    public static int message_you_have_n_offers = 2132018290;
    public static int message_you_have_new_offer = 2132018291;
    public static int message_your_account_is_active = 2132018293;
    public static int message_your_account_is_active_for_receiving_offers = 2132018294;
    public static int message_your_account_is_blocked_with_help = 2132018296;
    public static int project_id = 2132018418;
}

package app.menu;

/**
 * Integer ids of string resources. The fields are not final, so callers read them at run time
 * instead of inlining them. Each value must match the id that the built app gives the resource.
 */
public abstract class StringIds {
    public static int click_here_to_see_settings = 2132017224;

    public static int label_active_vehicle = 2132017409;

    public static int label_app_menu_profile_showcase_description = 2132017415;

    public static int label_app_menu_profile_showcase_title = 2132017416;

    public static int label_app_version = 2132017420;

    public static int label_campaign_ended = 2132017446;

    public static int label_connectivity_troubleshoot_desc = 2132017481;

    public static int label_contents = 2132017483;

    public static int label_customer_support_desc = 2132017496;

    public static int label_menu_referral_code = 2132017647;

    public static int label_referral_desc = 2132017794;

    public static int label_score_menu = 2132017845;

    public static int label_settings_desc = 2132017859;

    public static int label_showcase_description = 2132017879;

    public static int label_showcase_title = 2132017880;

    public static int label_until_days = 2132017952;

    public static int label_upcoming = 2132017953;

    public static int label_vehicle_type_bike = 2132017985;

    public static int label_vehicle_type_car = 2132017986;

    public static int label_vehicle_type_pickup = 2132017988;

    public static int label_vehicle_type_truck = 2132017989;
}

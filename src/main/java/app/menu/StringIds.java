/*
 * Collects the string resource ids used by the menu as static int fields copied from R when the
 * class initializes: the app version, referral code and description, showcase texts, settings and
 * support descriptions, campaign status labels and vehicle type labels.
 */
package app.menu;

import com.valdetia.biker.R;

/**
 * Integer ids of string resources, taken from the app's R. The fields are not final, so callers
 * read them at run time instead of inlining them.
 */
public abstract class StringIds {
    public static int click_here_to_see_settings = R.string.click_here_to_see_settings;

    public static int label_active_vehicle = R.string.label_active_vehicle;

    /**
     * There are two showcase title and description pairs: this profile-specific one and the
     * general pair at label_showcase_title.
     */
    public static int label_app_menu_profile_showcase_description = R.string.label_app_menu_profile_showcase_description;

    public static int label_app_menu_profile_showcase_title = R.string.label_app_menu_profile_showcase_title;

    public static int label_app_version = R.string.label_app_version;

    /**
     * Campaign timing labels: ended, a days-until label and an upcoming label.
     */
    public static int label_campaign_ended = R.string.label_campaign_ended;

    public static int label_connectivity_troubleshoot_desc = R.string.label_connectivity_troubleshoot_desc;

    public static int label_contents = R.string.label_contents;

    public static int label_customer_support_desc = R.string.label_customer_support_desc;

    public static int label_menu_referral_code = R.string.label_menu_referral_code;

    public static int label_referral_desc = R.string.label_referral_desc;

    public static int label_score_menu = R.string.label_score_menu;

    public static int label_settings_desc = R.string.label_settings_desc;

    public static int label_showcase_description = R.string.label_showcase_description;

    public static int label_showcase_title = R.string.label_showcase_title;

    public static int label_until_days = R.string.label_until_days;

    public static int label_upcoming = R.string.label_upcoming;

    /**
     * Four vehicle type labels, for bike, car, pickup and truck; each type has its own id, so
     * adding a type needs both a new field and a new resource.
     */
    public static int label_vehicle_type_bike = R.string.label_vehicle_type_bike;

    public static int label_vehicle_type_car = R.string.label_vehicle_type_car;

    public static int label_vehicle_type_pickup = R.string.label_vehicle_type_pickup;

    public static int label_vehicle_type_truck = R.string.label_vehicle_type_truck;
}

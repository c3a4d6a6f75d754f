package com.valdetia.common.presentation;

/**
 * Resource ids kept as literal ints in non-final fields, so they do not follow changes to the
 * resource set.
 */
public abstract class StringRes2 {
    /**
     * Entries run in ascending id order, which here matches alphabetical name order.
     */
    public static int destination_area = 2132017267;
    public static int destination_with_count = 2132017268;
    public static int label_about_us = 2132017397;
    public static int label_call_customer_support = 2132017442;
    public static int label_cancel = 2132017447;
    public static int label_change_phone_number_successfully = 2132017463;
    public static int label_close = 2132017467;
    public static int label_confirm = 2132017469;
    public static int label_connectivity_troubleshoot = 2132017480;
    public static int label_continue = 2132017484;
    public static int label_currency_unit = 2132017491;
    public static int label_customer_support = 2132017495;
    public static int label_delivery_notification = 2132017510;
    public static int label_developer_settings = 2132017544;
    public static int label_earning_details = 2132017559;
    public static int label_got_it = 2132017600;
    public static int label_help = 2132017609;
    public static int label_location_update_workflow = 2132017639;
    public static int label_off = 2132017682;
    public static int label_on = 2132017696;
    public static int label_phone_number = 2132017737;
    public static int label_refer_others = 2132017792;
    public static int label_refresh = 2132017795;
    public static int label_retry = 2132017832;
    public static int label_return_home = 2132017833;
    public static int label_rial = 2132017839;
    public static int label_select_testing_offer = 2132017849;
    public static int label_settings = 2132017858;
    public static int label_settings_personalization = 2132017860;
    public static int label_toman = 2132017936;
    public static int label_toman_arg = 2132017937;
    public static int label_try_again = 2132017946;
    public static int label_turn_on = 2132017947;
    public static int label_unknown = 2132017949;
    public static int label_view = 2132017998;
    public static int label_view_details = 2132017999;
    public static int label_x_currency_unit = 2132018012;
    public static int message_cannot_call_with_number = 2132018189;
    public static int message_check_gps_settings = 2132018203;
    public static int message_check_network_connection = 2132018204;
    public static int message_delivery_updated = 2132018213;
    public static int message_digits_only_phone_number = 2132018215;
    public static int message_general_server_error = 2132018226;
    public static int message_hold_button_to_change_status = 2132018234;
    public static int message_invalid_data = 2132018236;
    public static int message_last_location_update_time = 2132018239;
    public static int message_location_is_outdated = 2132018241;
    public static int message_location_workflow = 2132018243;
    public static int message_no_navigation_app_found = 2132018247;
    public static int message_not_found = 2132018251;
    public static int message_permission_denied = 2132018259;
    public static int message_request_limit_reached = 2132018265;
    public static int message_server_error_occurred = 2132018268;
    public static int message_unauthorized = 2132018276;
    public static int message_unknown_error = 2132018278;
    public static int message_unknown_error_with_code = 2132018279;
    public static int message_updating_location_failed = 2132018281;
    public static int message_wrong_phone_number_prefix = 2132018284;
    public static int message_you_are_online = 2132018287;
    public static int message_your_account_is_blocked = 2132018295;
    public static int no = 2132018366;
    public static int ride_with_count = 2132018437;
    public static int title_connection_problem = 2132018504;
}

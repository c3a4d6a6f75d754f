/*
 * Exposes the common module's string resource ids as public static int fields, each copied once
 * from the same-package R.string when StringRes2 is first initialized. Because nothing here is
 * final, the fields are not compile-time constants, so every read goes to the field at run time
 * and a reassignment anywhere is seen by all later readers.
 */
package com.valdetia.common.presentation;

/**
 * String resource ids of the common presentation module, taken from its R class into non-final
 * fields.
 */
public abstract class StringRes2 {
    /**
     * Non-final static ints can't serve as switch case labels or annotation values, so compare
     * them with if/else instead.
     */
    public static int destination_area = R.string.destination_area;
    /**
     * Entries are kept in alphabetical order of field name, and a new id fits in by name, since
     * position has no effect on any value.
     */
    public static int destination_with_count = R.string.destination_with_count;
    public static int label_about_us = R.string.label_about_us;
    public static int label_call_customer_support = R.string.label_call_customer_support;
    public static int label_cancel = R.string.label_cancel;
    public static int label_change_phone_number_successfully = R.string.label_change_phone_number_successfully;
    public static int label_close = R.string.label_close;
    public static int label_confirm = R.string.label_confirm;
    public static int label_connectivity_troubleshoot = R.string.label_connectivity_troubleshoot;
    public static int label_continue = R.string.label_continue;
    /**
     * label_currency_unit, label_rial, label_toman, label_toman_arg and label_x_currency_unit are
     * five separate ids. Nothing here ties them together, so reassigning one leaves the others
     * pointing where they did.
     */
    public static int label_currency_unit = R.string.label_currency_unit;
    public static int label_customer_support = R.string.label_customer_support;
    public static int label_delivery_notification = R.string.label_delivery_notification;
    public static int label_developer_settings = R.string.label_developer_settings;
    public static int label_earning_details = R.string.label_earning_details;
    public static int label_got_it = R.string.label_got_it;
    public static int label_help = R.string.label_help;
    public static int label_location_update_workflow = R.string.label_location_update_workflow;
    /**
     * label_off and label_on are independent fields, and each must be changed on its own.
     */
    public static int label_off = R.string.label_off;
    public static int label_on = R.string.label_on;
    public static int label_phone_number = R.string.label_phone_number;
    public static int label_refer_others = R.string.label_refer_others;
    public static int label_refresh = R.string.label_refresh;
    public static int label_retry = R.string.label_retry;
    public static int label_return_home = R.string.label_return_home;
    public static int label_rial = R.string.label_rial;
    public static int label_select_testing_offer = R.string.label_select_testing_offer;
    public static int label_settings = R.string.label_settings;
    public static int label_settings_personalization = R.string.label_settings_personalization;
    public static int label_toman = R.string.label_toman;
    public static int label_toman_arg = R.string.label_toman_arg;
    public static int label_try_again = R.string.label_try_again;
    public static int label_turn_on = R.string.label_turn_on;
    public static int label_unknown = R.string.label_unknown;
    public static int label_view = R.string.label_view;
    public static int label_view_details = R.string.label_view_details;
    public static int label_x_currency_unit = R.string.label_x_currency_unit;
    /**
     * A reassignment made after a caller has already read and kept an id does not reach that
     * caller's copy.
     */
    public static int message_cannot_call_with_number = R.string.message_cannot_call_with_number;
    public static int message_check_gps_settings = R.string.message_check_gps_settings;
    public static int message_check_network_connection = R.string.message_check_network_connection;
    public static int message_delivery_updated = R.string.message_delivery_updated;
    public static int message_digits_only_phone_number = R.string.message_digits_only_phone_number;
    public static int message_general_server_error = R.string.message_general_server_error;
    public static int message_hold_button_to_change_status = R.string.message_hold_button_to_change_status;
    public static int message_invalid_data = R.string.message_invalid_data;
    public static int message_last_location_update_time = R.string.message_last_location_update_time;
    public static int message_location_is_outdated = R.string.message_location_is_outdated;
    public static int message_location_workflow = R.string.message_location_workflow;
    public static int message_no_navigation_app_found = R.string.message_no_navigation_app_found;
    public static int message_not_found = R.string.message_not_found;
    public static int message_permission_denied = R.string.message_permission_denied;
    public static int message_request_limit_reached = R.string.message_request_limit_reached;
    public static int message_server_error_occurred = R.string.message_server_error_occurred;
    public static int message_unauthorized = R.string.message_unauthorized;
    /**
     * message_unknown_error and message_unknown_error_with_code are distinct ids, not one resource
     * under two names.
     */
    public static int message_unknown_error = R.string.message_unknown_error;
    public static int message_unknown_error_with_code = R.string.message_unknown_error_with_code;
    public static int message_updating_location_failed = R.string.message_updating_location_failed;
    public static int message_wrong_phone_number_prefix = R.string.message_wrong_phone_number_prefix;
    public static int message_you_are_online = R.string.message_you_are_online;
    public static int message_your_account_is_blocked = R.string.message_your_account_is_blocked;
    /**
     * The field named no is an ordinary identifier and holds R.string.no like the rest.
     */
    public static int no = R.string.no;
    public static int ride_with_count = R.string.ride_with_count;
    /**
     * title_connection_problem closes the alphabetical list, and an id added later still sorts by
     * name.
     */
    public static int title_connection_problem = R.string.title_connection_problem;
}

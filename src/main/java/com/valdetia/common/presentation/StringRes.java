package com.valdetia.common.presentation;

/**
 * String resource ids of the common presentation module, taken from its R class.
 */
public abstract class StringRes {
    public static int action_retry = R.string.action_retry;
    public static int label_call_customer_support = R.string.label_call_customer_support;
    public static int label_cancel = R.string.label_cancel;
    public static int label_claim = R.string.label_claim;
    public static int label_close = R.string.label_close;
    public static int label_connectivity_troubleshoot = R.string.label_connectivity_troubleshoot;
    public static int label_continue = R.string.label_continue;
    public static int label_currency_unit = R.string.label_currency_unit;
    public static int label_customer_support = R.string.label_customer_support;
    public static int label_delivery_notification = R.string.label_delivery_notification;
    public static int label_earning_details = R.string.label_earning_details;
    public static int label_got_it = R.string.label_got_it;
    public static int label_help = R.string.label_help;
    public static int label_ok = R.string.label_ok;
    public static int label_refresh = R.string.label_refresh;
    public static int label_retry = R.string.label_retry;
    public static int label_return_home = R.string.label_return_home;
    public static int label_rial = R.string.label_rial;
    public static int label_settings = R.string.label_settings;
    public static int label_toman = R.string.label_toman;
    public static int label_try_again = R.string.label_try_again;
    public static int label_unknown = R.string.label_unknown;
    public static int message_cannot_call_with_number = R.string.message_cannot_call_with_number;
    public static int message_check_network_connection = R.string.message_check_network_connection;
    public static int message_delivery_updated = R.string.message_delivery_updated;
    public static int message_general_server_error = R.string.message_general_server_error;
    public static int message_invalid_data = R.string.message_invalid_data;
    public static int message_not_found = R.string.message_not_found;
    public static int message_permission_denied = R.string.message_permission_denied;
    public static int message_request_limit_reached = R.string.message_request_limit_reached;
    public static int message_server_error_occurred = R.string.message_server_error_occurred;
    public static int message_unauthorized = R.string.message_unauthorized;
    public static int message_unknown_error_with_code = R.string.message_unknown_error_with_code;
    public static int title_connection_problem = R.string.title_connection_problem;
}

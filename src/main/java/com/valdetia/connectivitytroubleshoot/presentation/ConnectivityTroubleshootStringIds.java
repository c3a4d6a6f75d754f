/*
 * Exposes the string resource ids of the connectivity troubleshooting screens as static int
 * fields. Each field is named after its resource and is set from R.string when the class loads. R
 * is not imported, so it resolves within this package. Callers read these fields instead of
 * referring to R.string directly.
 */
package com.valdetia.connectivitytroubleshoot.presentation;

public abstract class ConnectivityTroubleshootStringIds {
    /**
     * Holds the resource id, an int, not the text; resolve it through a Context or a Compose
     * string lookup to get the words.
     */
    public static int ban_block_helper_title = R.string.ban_block_helper_title;
    public static int label_connection_to_server = R.string.label_connection_to_server;
    public static int label_connectivity_troubleshooting = R.string.label_connectivity_troubleshooting;
    public static int label_eligible_for_receiving_offer = R.string.label_eligible_for_receiving_offer;
    public static int label_gps_accuracy_help = R.string.label_gps_accuracy_help;
    public static int label_location_status = R.string.label_location_status;
    public static int label_prerequisites_status = R.string.label_prerequisites_status;
    public static int label_receiving_test_offer = R.string.label_receiving_test_offer;
    public static int label_report_problem = R.string.label_report_problem;
    /**
     * The preface is followed by four numbered reasons, each split into a title id and a desc id.
     */
    public static int location_helper_hint_preface = R.string.location_helper_hint_preface;
    /**
     * The reason ids pair by number: reasonN_title goes with reasonN_desc, for N from 1 to 4.
     */
    public static int location_helper_hint_reason1_desc = R.string.location_helper_hint_reason1_desc;
    public static int location_helper_hint_reason1_title = R.string.location_helper_hint_reason1_title;
    public static int location_helper_hint_reason2_desc = R.string.location_helper_hint_reason2_desc;
    public static int location_helper_hint_reason2_title = R.string.location_helper_hint_reason2_title;
    public static int location_helper_hint_reason3_desc = R.string.location_helper_hint_reason3_desc;
    public static int location_helper_hint_reason3_title = R.string.location_helper_hint_reason3_title;
    public static int location_helper_hint_reason4_desc = R.string.location_helper_hint_reason4_desc;
    public static int location_helper_hint_reason4_title = R.string.location_helper_hint_reason4_title;
    /**
     * The message_ ids cover both passing and failing results, for example connected against no
     * internet connection, and gps on against gps off.
     */
    public static int message_connected_to_internet = R.string.message_connected_to_internet;
    public static int message_connection_with_server_established = R.string.message_connection_with_server_established;
    public static int message_everything_works_correctly = R.string.message_everything_works_correctly;
    public static int message_gps_is_off = R.string.message_gps_is_off;
    public static int message_gps_is_on = R.string.message_gps_is_on;
    public static int message_no_internet_connection = R.string.message_no_internet_connection;
    public static int message_not_eligible_for_receiving_offer = R.string.message_not_eligible_for_receiving_offer;
    public static int message_prerequisites_are_meet = R.string.message_prerequisites_are_meet;
    public static int message_problem_reported = R.string.message_problem_reported;
    public static int message_test_offer_received = R.string.message_test_offer_received;
    public static int message_you_are_eligible_for_receiving_offer = R.string.message_you_are_eligible_for_receiving_offer;
    /**
     * The not_ok_troubleshoot_ ids are for failed checks, and the ok_troubleshoot_ ids below are
     * for passed ones.
     */
    public static int not_ok_troubleshoot_connection_retry = R.string.not_ok_troubleshoot_connection_retry;
    public static int not_ok_troubleshoot_general = R.string.not_ok_troubleshoot_general;
    public static int not_ok_troubleshoot_offline_biker = R.string.not_ok_troubleshoot_offline_biker;
    public static int not_ok_troubleshoot_test_offer = R.string.not_ok_troubleshoot_test_offer;
    /**
     * Only two ok_ ids exist here, both tied to location.
     */
    public static int ok_troubleshoot_location = R.string.ok_troubleshoot_location;
    public static int ok_troubleshoot_prerequisite_last_location = R.string.ok_troubleshoot_prerequisite_last_location;
}

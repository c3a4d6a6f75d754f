package com.valdetia.connectivitytroubleshoot.presentation;

public abstract class ConnectivityTroubleshootStringIds {
    /**
     * Fields are listed alphabetically and their values rise in the same order, which makes a
     * misplaced number stand out. Nothing here ties a number to its name, so a wrong value goes
     * unnoticed at compile time.
     */
    public static int ban_block_helper_title = 2132017191;
    public static int label_connection_to_server = 2132017479;
    public static int label_connectivity_troubleshooting = 2132017482;
    public static int label_eligible_for_receiving_offer = 2132017564;
    public static int label_gps_accuracy_help = 2132017601;
    public static int label_location_status = 2132017638;
    public static int label_prerequisites_status = 2132017762;
    public static int label_receiving_test_offer = 2132017789;
    public static int label_report_problem = 2132017813;
    public static int location_helper_hint_preface = 2132018037;
    public static int location_helper_hint_reason1_desc = 2132018038;
    public static int location_helper_hint_reason1_title = 2132018039;
    public static int location_helper_hint_reason2_desc = 2132018040;
    public static int location_helper_hint_reason2_title = 2132018041;
    public static int location_helper_hint_reason3_desc = 2132018042;
    public static int location_helper_hint_reason3_title = 2132018043;
    public static int location_helper_hint_reason4_desc = 2132018044;
    public static int location_helper_hint_reason4_title = 2132018045;
    public static int message_connected_to_internet = 2132018208;
    public static int message_connection_with_server_established = 2132018209;
    public static int message_everything_works_correctly = 2132018221;
    public static int message_gps_is_off = 2132018228;
    public static int message_gps_is_on = 2132018230;
    public static int message_no_internet_connection = 2132018246;
    public static int message_not_eligible_for_receiving_offer = 2132018250;
    public static int message_prerequisites_are_meet = 2132018260;
    public static int message_problem_reported = 2132018261;
    public static int message_test_offer_received = 2132018272;
    public static int message_you_are_eligible_for_receiving_offer = 2132018285;
    public static int not_ok_troubleshoot_connection_retry = 2132018368;
    public static int not_ok_troubleshoot_general = 2132018369;
    public static int not_ok_troubleshoot_offline_biker = 2132018370;
    public static int not_ok_troubleshoot_test_offer = 2132018371;
    public static int ok_troubleshoot_location = 2132018377;
    public static int ok_troubleshoot_prerequisite_last_location = 2132018378;
}

package app.destination;

/**
 * Fields are not final, so reads happen at run time rather than being inlined. Ids rise with name
 * order but skip values, e.g. 2132017527 to 2132017529.
 */
public abstract class DestinationStringResources {
    public static int label_cancel_desired_destination = 2132017451;
    public static int label_desired_destination_add_new_destination = 2132017522;
    public static int label_desired_destination_disable_bottom_sheet_body = 2132017523;
    public static int label_desired_destination_fab_normal_title = 2132017524;
    public static int label_desired_destination_max_limit_reached_body = 2132017525;
    public static int label_desired_destination_max_limit_reached_title = 2132017526;
    public static int label_desired_destination_max_limit_save_error = 2132017527;
    public static int label_desired_destination_save_bottom_sheet_accept_button = 2132017529;
    public static int label_desired_destination_save_bottom_sheet_body = 2132017530;
    public static int label_desired_destination_save_bottom_sheet_name_title = 2132017531;
    public static int label_desired_destination_save_bottom_sheet_title = 2132017532;
    public static int label_desired_destination_save_sheet_accept_name = 2132017533;
    public static int label_desired_destination_save_sheet_label = 2132017534;
    public static int label_desired_destination_save_sheet_supporting_text = 2132017535;
    public static int label_desired_destination_select_destination_button = 2132017536;
}

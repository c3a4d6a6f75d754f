/*
 * Copies the desired-destination string resource ids from R.string into static int fields of the
 * same names, so other code can reach them through this class. Each field is set once, when the
 * class is initialised, and holds the same id as its R.string counterpart, not the text itself.
 */
package app.destination;

import com.valdetia.biker.R;

/**
 * The fields are not final, so a reassignment anywhere would change the id that later readers get.
 */
public abstract class DestinationStringResources {
    public static int label_cancel_desired_destination = R.string.label_cancel_desired_destination;
    public static int label_desired_destination_add_new_destination = R.string.label_desired_destination_add_new_destination;
    public static int label_desired_destination_disable_bottom_sheet_body = R.string.label_desired_destination_disable_bottom_sheet_body;
    public static int label_desired_destination_fab_normal_title = R.string.label_desired_destination_fab_normal_title;
    /**
     * The three max_limit ids sit together here: body, title and save error, in that order.
     */
    public static int label_desired_destination_max_limit_reached_body = R.string.label_desired_destination_max_limit_reached_body;
    public static int label_desired_destination_max_limit_reached_title = R.string.label_desired_destination_max_limit_reached_title;
    public static int label_desired_destination_max_limit_save_error = R.string.label_desired_destination_max_limit_save_error;
    /**
     * The save_bottom_sheet ids and the save_sheet ids that follow form two separate groups of
     * keys, each copied from R.string on its own.
     */
    public static int label_desired_destination_save_bottom_sheet_accept_button = R.string.label_desired_destination_save_bottom_sheet_accept_button;
    public static int label_desired_destination_save_bottom_sheet_body = R.string.label_desired_destination_save_bottom_sheet_body;
    public static int label_desired_destination_save_bottom_sheet_name_title = R.string.label_desired_destination_save_bottom_sheet_name_title;
    public static int label_desired_destination_save_bottom_sheet_title = R.string.label_desired_destination_save_bottom_sheet_title;
    public static int label_desired_destination_save_sheet_accept_name = R.string.label_desired_destination_save_sheet_accept_name;
    public static int label_desired_destination_save_sheet_label = R.string.label_desired_destination_save_sheet_label;
    public static int label_desired_destination_save_sheet_supporting_text = R.string.label_desired_destination_save_sheet_supporting_text;
    /**
     * The last id, like every other field here, is read from R.string only once, during class
     * initialisation.
     */
    public static int label_desired_destination_select_destination_button = R.string.label_desired_destination_select_destination_button;
}

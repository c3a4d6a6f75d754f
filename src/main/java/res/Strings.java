package res;

/**
 * String ids of the offering-preferences messages, copied from R when the class is initialized.
 */
public abstract class Strings {

    public static int no_change_is_made = R.string.no_change_is_made;

    public static int changes_applied_successfully = R.string.changes_applied_successfully;

    public static int has_not_box_change_count_finished = R.string.has_not_box_change_count_finished;

    public static int you_can_change_has_not_box_x_more_times = R.string.you_can_change_has_not_box_x_more_times;

    public static int offering_preferences_change_count_finished = R.string.offering_preferences_change_count_finished;

    public static int you_can_change_preferences_x_more_times = R.string.you_can_change_preferences_x_more_times;
}

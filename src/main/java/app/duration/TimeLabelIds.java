/*
 * Collects Android string resource ids from the app's generated R class into static int fields,
 * giving formatters such as DayOffsetFormatter one place to look up label ids for day offsets,
 * durations and times of day.
 */
package app.duration;

import com.valdetia.biker.R;

/**
 * Abstract and made up only of static fields, so it is used as a holder of ids rather than
 * instantiated.
 */
public abstract class TimeLabelIds {
    /**
     * Each field copies its R value when this class is initialized.
     */
    public static int label_day_after_tomorrow = R.string.label_day_after_tomorrow;
    public static int label_tomorrow = R.string.label_tomorrow;
    public static int label_today = R.string.label_today;
    public static int label_yesterday = R.string.label_yesterday;
    public static int label_x_days = R.string.label_x_days;
    public static int label_x_days_after = R.string.label_x_days_after;
    public static int label_x_days_before = R.string.label_x_days_before;
    public static int label_x_days_y_hours_z_minutes = R.string.label_x_days_y_hours_z_minutes;
    public static int label_x_month_y_days_z_hours_w_minutes = R.string.label_x_month_y_days_z_hours_w_minutes;
    public static int label_x_hours = R.string.label_x_hours;
    public static int label_x_hours_y_minutes = R.string.label_x_hours_y_minutes;
    public static int label_x_minutes = R.string.label_x_minutes;
    public static int label_x_seconds = R.string.label_x_seconds;
    public static int label_just_now = R.string.label_just_now;

    public static int label_night = R.string.label_night;
    public static int label_early_morning = R.string.label_early_morning;
    public static int label_morning = R.string.label_morning;
    public static int label_noon = R.string.label_noon;
    public static int label_afternoon = R.string.label_afternoon;
}

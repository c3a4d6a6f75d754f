package app.duration;

public abstract class TimeLabelIds {
    /**
     * Fields are public and not final, so any code can reassign them. They are passed as label ids
     * to UiString.of or ofFormat.
     */
    public static int label_day_after_tomorrow = 2132017501;
    public static int label_tomorrow = 2132017939;
    public static int label_today = 2132017935;
    public static int label_yesterday = 2132018022;
    public static int label_x_days = 2132018013;
    public static int label_x_days_after = 2132018014;
    public static int label_x_days_before = 2132018015;
    public static int label_x_days_y_hours_z_minutes = 2132018016;
    public static int label_x_month_y_days_z_hours_w_minutes = 2132018020;
    public static int label_x_hours = 2132018017;
    /**
     * Used with two format arguments, hours then minutes.
     */
    public static int label_x_hours_y_minutes = 2132018018;
    public static int label_x_minutes = 2132018019;
    public static int label_x_seconds = 2132018021;
    public static int label_just_now = 2132017630;

    public static int label_night = 2132017671;
    public static int label_early_morning = 2132017558;
    public static int label_morning = 2132017651;
    public static int label_noon = 2132017679;
    public static int label_afternoon = 2132017414;
}

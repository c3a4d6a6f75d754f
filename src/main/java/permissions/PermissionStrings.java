package permissions;

/**
 * String resource identifiers for permission prompts. Most permissions pair a label_* title with a
 * message_*_reason text. The fields are non-final, so their values are read at runtime, not
 * inlined.
 */
public abstract class PermissionStrings {
    public static int label_audio_permission = 2132017424;
    public static int label_availability_permission = 2132017426;
    public static int label_battery_optimization_ignorance_permission = 2132017433;
    public static int label_camera_permission = 2132017445;
    public static int label_draw_overlay_permission = 2132017553;
    public static int label_full_screen_intent_permission = 2132017593;
    public static int label_i_will_disable = 2132017612;
    public static int label_i_will_update = 2132017613;
    public static int label_location_permission = 2132017637;
    public static int label_notification_permission = 2132017681;
    public static int label_permission_description = 2132017732;
    public static int label_permission_title = 2132017733;
    public static int label_permissions_guide = 2132017734;
    public static int label_permit = 2132017735;
    public static int label_storage_permission = 2132017900;
    public static int message_audio_permission_reason = 2132018181;
    public static int message_availability_permission_reason = 2132018182;
    /**
     * This message lacks the _reason suffix but plays the same role for battery optimization.
     */
    public static int message_battery_optimization_ignorance_permission = 2132018184;
    public static int message_camera_permission_reason = 2132018187;
    public static int message_draw_overlay_permission_reason = 2132018216;
    public static int message_full_screen_intent_permission_reason = 2132018225;
    public static int message_location_permission_reason = 2132018242;
    public static int message_notification_permission_reason = 2132018252;
    public static int message_storage_permission_reason = 2132018270;
    /**
     * A label and reason pair without the label_ and message_ prefixes.
     */
    public static int start_activity_in_background = 2132018452;
    public static int start_activity_in_background_reason = 2132018453;
}

/*
 * Exposes permission-related string resource ids as static int fields. Each field is copied from
 * the R.string entry of the same name when the class initializes. The fields are not final, so
 * code elsewhere can reassign what callers read.
 */
package permissions;

public abstract class PermissionStrings {
    /**
     * The label fields for audio, availability, battery, camera, overlay, full-screen intent,
     * location, notification and storage match the nine message fields below one to one.
     */
    public static int label_audio_permission = R.string.label_audio_permission;
    public static int label_availability_permission = R.string.label_availability_permission;
    public static int label_battery_optimization_ignorance_permission = R.string.label_battery_optimization_ignorance_permission;
    public static int label_camera_permission = R.string.label_camera_permission;
    public static int label_draw_overlay_permission = R.string.label_draw_overlay_permission;
    public static int label_full_screen_intent_permission = R.string.label_full_screen_intent_permission;
    /**
     * These two labels and the next four are general texts, not tied to a single permission.
     */
    public static int label_i_will_disable = R.string.label_i_will_disable;
    public static int label_i_will_update = R.string.label_i_will_update;
    public static int label_location_permission = R.string.label_location_permission;
    public static int label_notification_permission = R.string.label_notification_permission;
    public static int label_permission_description = R.string.label_permission_description;
    public static int label_permission_title = R.string.label_permission_title;
    public static int label_permissions_guide = R.string.label_permissions_guide;
    public static int label_permit = R.string.label_permit;
    public static int label_storage_permission = R.string.label_storage_permission;
    /**
     * Reason texts paired by name with the permission labels above.
     */
    public static int message_audio_permission_reason = R.string.message_audio_permission_reason;
    public static int message_availability_permission_reason = R.string.message_availability_permission_reason;
    /**
     * This is the only message field of the nine without the _reason suffix.
     */
    public static int message_battery_optimization_ignorance_permission = R.string.message_battery_optimization_ignorance_permission;
    public static int message_camera_permission_reason = R.string.message_camera_permission_reason;
    public static int message_draw_overlay_permission_reason = R.string.message_draw_overlay_permission_reason;
    public static int message_full_screen_intent_permission_reason = R.string.message_full_screen_intent_permission_reason;
    public static int message_location_permission_reason = R.string.message_location_permission_reason;
    public static int message_notification_permission_reason = R.string.message_notification_permission_reason;
    public static int message_storage_permission_reason = R.string.message_storage_permission_reason;
    /**
     * This pair follows its own naming, with no label_ or message_ prefix.
     */
    public static int start_activity_in_background = R.string.start_activity_in_background;
    public static int start_activity_in_background_reason = R.string.start_activity_in_background_reason;
}

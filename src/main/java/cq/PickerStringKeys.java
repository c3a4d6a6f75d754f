package cq;

import com.valdetia.support.R;

/**
 * String resource ids of the support picker and in-ride support sheet, taken from its R class.
 */
public abstract class PickerStringKeys {
    public static int label_call_customer_support_directly = R.string.label_call_customer_support_directly;
    public static int label_file = R.string.label_file;
    public static int label_in_ride_support = R.string.label_in_ride_support;
    public static int label_ticketing_support = R.string.label_ticketing_support;
    public static int label_video_camera = R.string.label_video_camera;
    public static int message_on_customer_support_call_queue = R.string.message_on_customer_support_call_queue;
    public static int message_ticketing_support = R.string.message_ticketing_support;
    public static int picker_description = R.string.picker_description;
    public static int picker_mimetype_violation = R.string.picker_mimetype_violation;
    public static int picker_size_violation = R.string.picker_size_violation;
    public static int picker_title = R.string.picker_title;
}

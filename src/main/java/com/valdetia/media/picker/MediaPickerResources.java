package com.valdetia.media.picker;

/**
 * Resource ids kept as plain int fields. They are not final, so reassigning one changes every
 * later lookup.
 */
public abstract class MediaPickerResources {
    public static int label_camera = 2132017444;
    public static int label_video_camera = 2132017997;
    public static int label_gallery = 2132017594;
    public static int label_file = 2132017580;
    public static int picker_title = 2132018395;
    public static int picker_description = 2132018390;
    public static int picker_permission_not_granted = 2132018393;
    public static int picker_general_exception = 2132018391;
    public static int picker_mimetype_violation = 2132018392;
    public static int picker_size_violation = 2132018394;
}

/*
 * Exposes the picker's string resource ids as public static int fields. They cover labels for the
 * camera, video camera, gallery and file sources, a title and a description, and four error
 * messages for a permission that was not granted, a general failure, a MIME type violation and a
 * size violation.
 */
package com.valdetia.media.picker;

public abstract class MediaPickerResources {
    public static int label_camera = R.string.label_camera;
    public static int label_video_camera = R.string.label_video_camera;
    public static int label_gallery = R.string.label_gallery;
    public static int label_file = R.string.label_file;
    public static int picker_title = R.string.picker_title;
    public static int picker_description = R.string.picker_description;
    public static int picker_permission_not_granted = R.string.picker_permission_not_granted;
    public static int picker_general_exception = R.string.picker_general_exception;
    public static int picker_mimetype_violation = R.string.picker_mimetype_violation;
    public static int picker_size_violation = R.string.picker_size_violation;
}

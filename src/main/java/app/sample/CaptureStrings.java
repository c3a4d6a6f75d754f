package app.sample;

/**
 * App的信息文案
 */
public abstract class CaptureStrings {
    public static int label_fail_picture_retry_btn = 2132017574;
    public static int label_fail_video_retry_btn = 2132017575;
    public static int label_send_loading_body = 2132017850;
    public static int label_send_loading_title = 2132017851;
    public static int label_send_video_success_body = 2132017854;
    public static int label_send_video_success_title = 2132017855;
    public static int label_send_pictures_success_body = 2132017852;
    public static int label_send_pictures_success_title = 2132017853;
    public static int error_external_capture_failed = 2132017281;
}

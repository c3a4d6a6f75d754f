/*
 * Holds string resource ids for the media capture flow. They cover retry buttons after a failed
 * picture or video, the sending-in-progress title and body, and success titles and bodies for sent
 * videos and pictures. The last one is an error for a failed external capture.
 */
package app.sample;

import com.valdetia.biker.R;

/**
 * App的信息文案
 */
public abstract class CaptureStrings {
    public static int label_fail_picture_retry_btn = R.string.label_fail_picture_retry_btn;
    public static int label_fail_video_retry_btn = R.string.label_fail_video_retry_btn;
    public static int label_send_loading_body = R.string.label_send_loading_body;
    public static int label_send_loading_title = R.string.label_send_loading_title;
    public static int label_send_video_success_body = R.string.label_send_video_success_body;
    public static int label_send_video_success_title = R.string.label_send_video_success_title;
    public static int label_send_pictures_success_body = R.string.label_send_pictures_success_body;
    public static int label_send_pictures_success_title = R.string.label_send_pictures_success_title;
    public static int error_external_capture_failed = R.string.error_external_capture_failed;
}

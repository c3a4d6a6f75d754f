/*
 * Holds drawable resource ids for the failure icon and the video and photo upload success icons.
 */
package app.sample;

import com.valdetia.biker.R;

/**
 * 一些展示模块的图片Id信息
 */
public abstract class StatusIcons {
    public static int ic_fail = R.drawable.ic_fail;
    public static int ic_upload_video_success = R.drawable.ic_upload_video_success;
    public static int ic_upload_photos_success = R.drawable.ic_upload_photos_success;
}

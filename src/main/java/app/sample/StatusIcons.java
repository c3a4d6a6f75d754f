package app.sample;

/**
 * 一些展示模块的图片Id信息
 */
public abstract class StatusIcons {
    public static int ic_fail = 2131231009;
    public static int ic_upload_video_success = 2131231054;
    public static int ic_upload_photos_success = 2131231053;
}

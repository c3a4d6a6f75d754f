/*
 * Copies two drawable resource IDs from R into public static int fields.
 */
package app.update;

public abstract class AppUpdateDrawableIds {
    public static int rocket = R.drawable.rocket;
    public static int snapp_box_logo_fa = R.drawable.snapp_box_logo_fa;
}

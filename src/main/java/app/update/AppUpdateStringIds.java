/*
 * Copies two string resource IDs from R into public static int fields.
 */
package app.update;

public abstract class AppUpdateStringIds {
    public static int app_update_title = R.string.app_update_title;
    public static int x_version_name = R.string.x_version_name;
}

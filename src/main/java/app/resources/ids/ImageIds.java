package app.resources.ids;

/**
 * Android drawable ids; values must match the ids the app's resources were built with.
 */
public abstract class ImageIds {
    public static int ic_info = 2131231018;
    public static int ic_biker_author = 2131230985;
}

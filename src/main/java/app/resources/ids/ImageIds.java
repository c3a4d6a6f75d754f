package app.resources.ids;

import com.valdetia.biker.R;

/**
 * Android drawable ids, taken from the app's R.
 */
public abstract class ImageIds {
    public static int ic_info = R.drawable.ic_info;
    public static int ic_biker_author = R.drawable.ic_biker_author;
}

/*
 * Holds the raw resource id for the page hint asset.
 */
package app.offers;

import com.valdetia.biker.R;

public abstract class HintResources {
    public static int hint_to_page = R.raw.hint_to_page;
}

/*
 * Exposes the style resource ids for the default, large and small variants of the loading
 * indicator view.
 */
package app.loadingindicator;

import com.valdetia.biker.R;

public abstract class LoadingIndicatorStyles {
    public static int AVLoadingIndicatorView = R.style.AVLoadingIndicatorView;
    public static int AVLoadingIndicatorView_Large = R.style.AVLoadingIndicatorView_Large;
    public static int AVLoadingIndicatorView_Small = R.style.AVLoadingIndicatorView_Small;
}

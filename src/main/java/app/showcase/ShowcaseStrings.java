/*
 * Exposes title and description string resource IDs for the stopwatch and timer showcases as
 * static int fields read from R.string.
 */
package app.showcase;

import com.valdetia.biker.R;

public abstract class ShowcaseStrings {

    public static int stopwatch_showcase_description = R.string.stopwatch_showcase_description;
    public static int stopwatch_showcase_title = R.string.stopwatch_showcase_title;


    public static int timer_showcase_description = R.string.timer_showcase_description;
    public static int timer_showcase_title = R.string.timer_showcase_title;
}

package app.showcase;

/**
 * Plain mutable ints, not constants, so readers see current values and the compiler never inlines
 * them.
 */
public abstract class ShowcaseStrings {

    public static int stopwatch_showcase_description = 2132018458;
    public static int stopwatch_showcase_title = 2132018459;


    public static int timer_showcase_description = 2132018502;
    public static int timer_showcase_title = 2132018503;
}

package app.resources3;

/**
 * These fields are non-final, so javac does not inline them as constants.
 */
public abstract class ResourceIds {
    public static int label_delivery_history = 2132017508;

    public static int message_empty_delivery_history = 2132018218;

    public static int message_select_related_order = 2132018267;
}

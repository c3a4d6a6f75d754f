package app.destination;

public abstract class DestinationIconResources {
    /**
     * Not final, so callers read it at run time instead of inlining a constant.
     */
    public static int icon_desire_destination_pin = 2131231060;
}

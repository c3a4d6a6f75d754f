package com.valdetia.soundcontroller.data;

/**
 * Static but not final, so any code can reassign these ids at runtime.
 */
public abstract class NotificationStringIds {
    public static int new_offer_arrived = 2131951618;
    public static int offer1 = 2131951619;
    public static int offer2 = 2131951620;
    public static int order_cancel = 2131951624;
    public static int order_update = 2131951625;
}

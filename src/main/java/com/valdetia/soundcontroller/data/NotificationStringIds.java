/*
 * Exposes five raw resource ids from the app's R class as static ints; the fields are not final,
 * so any assignment changes them for every reader.
 */
package com.valdetia.soundcontroller.data;

import com.valdetia.biker.R;

public abstract class NotificationStringIds {
    public static int new_offer_arrived = R.raw.new_offer_arrived;
    public static int offer1 = R.raw.offer1;
    public static int offer2 = R.raw.offer2;
    public static int order_cancel = R.raw.order_cancel;
    public static int order_update = R.raw.order_update;
}

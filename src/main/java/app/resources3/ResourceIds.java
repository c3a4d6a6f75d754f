/*
 * Exposes three Android string resource ids from the app's generated R class as static int fields.
 */
package app.resources3;

import com.valdetia.biker.R;

public abstract class ResourceIds {
    public static int label_delivery_history = R.string.label_delivery_history;

    public static int message_empty_delivery_history = R.string.message_empty_delivery_history;

    public static int message_select_related_order = R.string.message_select_related_order;
}

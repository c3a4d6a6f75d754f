/*
 * Re-exposes the destination pin drawable id as a static field.
 */
package app.destination;

import com.valdetia.biker.R;

public abstract class DestinationIconResources {
    public static int icon_desire_destination_pin = R.drawable.icon_desire_destination_pin;
}

/*
 * Adapts a location callback into a Consumer that hands each Location, with the stored provider,
 * to LocationHelper.onLocation.
 */
package com.valdetia.location.data.source;

import android.location.Location;


import java.util.function.Consumer;

public final class LocationReceiverConsumer implements Consumer {
    public final AndroidLocationProvider handler;

    public LocationReceiverConsumer(AndroidLocationProvider androidLocationProvider) {
        this.handler = androidLocationProvider;
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    @Override
    public final void accept(Object obj) {
        LocationHelper.onLocation(this.handler, (Location) obj);
    }
}

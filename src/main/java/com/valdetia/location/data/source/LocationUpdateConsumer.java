/*
 * Adapts a location callback into a Consumer that passes each Location, with the stored provider,
 * to AndroidLocationProvider.dispatchLocation.
 */
package com.valdetia.location.data.source;

import android.location.Location;


import java.util.function.Consumer;

public final class LocationUpdateConsumer implements Consumer {
    public final AndroidLocationProvider handler;

    public LocationUpdateConsumer(AndroidLocationProvider androidLocationProvider) {
        this.handler = androidLocationProvider;
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    @Override
    public final void accept(Object obj) {
        AndroidLocationProvider.dispatchLocation(this.handler, (Location) obj);
    }
}

/*
 * Singleton of four fixed points. Every getter builds a new LatLngPoint, so each call gives
 * callers distinct but equal instances.
 */
package app.map.geo;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TehranLandmarks {
    public static final TehranLandmarks INSTANCE = new TehranLandmarks();

    public final List getPoints() {
        // List order is south-west, north-east, central, east. The first two bound the rest in
        // latitude, from 35.6997 to 35.8037.
        return CollectionsKt.listOf(new LatLngPoint[]{getSouthWestPoint(), getNorthEastPoint(), getCentralPoint(), getEastPoint()});
    }

    public final LatLngPoint getSouthWestPoint() {
        return new LatLngPoint(35.6997d, 51.338d);
    }

    public final LatLngPoint getCentralPoint() {
        return new LatLngPoint(35.7447d, 51.3755d);
    }

    public final LatLngPoint getNorthEastPoint() {
        return new LatLngPoint(35.8037d, 51.4198d);
    }

    public final LatLngPoint getEastPoint() {
        return new LatLngPoint(35.7546d, 51.4203d);
    }
}

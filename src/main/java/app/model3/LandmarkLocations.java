/*
 * Turns the TehranLandmarks points into Location objects. mapItems builds a new list on each call
 * by mapping every LatLngPoint through toLocation, and firstItem calls it and returns the first
 * element.
 */
package app.model3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.map.geo.TehranLandmarks;
import app.map.geo.LatLngPoint;

import kotlin.collections.CollectionsKt;

public final class LandmarkLocations {
    public static final LandmarkLocations INSTANCE = new LandmarkLocations();

    public final List<Location> mapItems() {
        Iterable points = (Iterable) TehranLandmarks.INSTANCE.getPoints();
        // The capacity is the size of the points if they form a collection, else 10; this only
        // presizes the list.
        ArrayList<Location> locations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
        Iterator iterator = points.iterator();
        while (iterator.hasNext()) {
            LatLngPoint point = (LatLngPoint) iterator.next();
            locations.add(LocationMapperKt.toLocation(point));
        }
        return locations;
    }

    public final Location firstItem() {
        // Builds the whole list just to take its head; first throws NoSuchElementException when
        // there are no points.
        return (Location) CollectionsKt.first(mapItems());
    }
}

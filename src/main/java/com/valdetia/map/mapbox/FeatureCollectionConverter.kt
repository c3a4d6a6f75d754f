package com.valdetia.map.mapbox

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import app.model3.PolygonBorder
import app.model3.PolygonBounds
import app.model3.PolygonColor
import app.model3.PolygonIdFactory
import app.model3.PolygonLabel
import app.model3.Polygon as ZonePolygon

/**
 * Converts a [FeatureCollection] into a [ZonePolygon].
 *
 * Expects:
 * - A [Polygon] geometry feature (with polygon geometry)
 * - A [Point] geometry feature (used for polygon bounds center)
 *
 * Returns `null` if required geometry features are missing.
 */
object FeatureCollectionConverter {
    /**
     * Uses the first Point feature and the first Polygon feature wherever they sit in the list,
     * and ignores all other features.
     */
    fun convert(collection: FeatureCollection): ZonePolygon? {
        // A collection with a null feature list gives null.
        val features = collection.features() ?: return null

        // Extract point feature for bounds center
        val pointFeature = features.firstOrNull { it.geometry() is Point }
            ?: return null

        // Extract polygon feature
        val polygonFeature = features.firstOrNull { it.geometry() is Polygon }
            ?: return null

        // Build the model from the polygon and point features
        return buildModel(polygonFeature, pointFeature)
    }

    /**
     * Throws if any polygon point is rejected by Location.create. An absent zoneId passes -1 to
     * the factory. isVisible is always true, and bounds is null when the point's location is
     * rejected.
     */
    private fun buildModel(polygonFeature: Feature, pointFeature: Feature): ZonePolygon {
        return ZonePolygon(
            id = PolygonIdFactory.create(polygonFeature.getZoneId()),
            isVisible = true,
            pointList = polygonFeature.getPolygonCoordinates(),
            fillColor = PolygonColor(
                colorCode = polygonFeature.getFillColor(),
                opacity = polygonFeature.getFillOpacity(),
            ),
            border = PolygonBorder(
                width = polygonFeature.getStrokeWidth(),
                borderColor = PolygonColor(
                    colorCode = polygonFeature.getFillOutlineColor(),
                    opacity = polygonFeature.getStrokeOpacity(),
                ),
            ),
            label = PolygonLabel(
                label = polygonFeature.getName(),
                size = polygonFeature.getPolygonsLabelSize(),
                color = PolygonColor(
                    polygonFeature.getPolygonsLabelColor(),
                ),
            ),
            center = pointFeature.toLocation()?.let { PolygonBounds(center = it) },
        )
    }
}

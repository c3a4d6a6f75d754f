/*
 * Turns a GeoJSON FeatureCollection into one PolygonDto. parsePolygon finds a Point feature and a
 * Polygon feature in the collection. The private extension then reads the style values and the
 * outline coordinates from the polygon feature through the imported Mapbox helper functions, and
 * takes the center from the point feature. A collection whose feature list is null, or that lacks
 * either a Point or a Polygon, yields null instead of a partial DTO.
 */
package app.geo2

import javax.inject.Inject

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.valdetia.map.mapbox.getFillColor
import com.valdetia.map.mapbox.getFillOpacity
import com.valdetia.map.mapbox.getFillOutlineColor
import com.valdetia.map.mapbox.getName
import com.valdetia.map.mapbox.getPolygonCoordinates
import com.valdetia.map.mapbox.getPolygonsLabelColor
import com.valdetia.map.mapbox.getPolygonsLabelSize
import com.valdetia.map.mapbox.getStrokeOpacity
import com.valdetia.map.mapbox.getStrokeWidth
import com.valdetia.map.mapbox.getVersion
import com.valdetia.map.mapbox.getZoneId
import com.valdetia.map.mapbox.toLocation

class PolygonFeatureParser @Inject constructor() {

    fun parsePolygon(
        featureCollection: FeatureCollection,
    ): PolygonDto? {
        val features = featureCollection.features() ?: return null
        // Only the first feature of each geometry type is used, so any later points or polygons in
        // the same collection are ignored.
        val pointsFeature = features.firstOrNull { it.geometry() is Point } ?: return null
        val polygonFeature = features.firstOrNull { it.geometry() is Polygon } ?: return null
        return polygonFeature.toPolygonDto(pointsFeature)
    }

    // Style properties come from the polygon feature, the center from the point feature.
    private fun Feature.toPolygonDto(pointsFeature: Feature): PolygonDto {
        val polygonId = getZoneId()
        // The DTO keeps the version as text, so getVersion's result is converted with toString.
        val version = getVersion().toString()
        val label = getName()
        val labelColor = getPolygonsLabelColor()
        val labelSize = getPolygonsLabelSize()
        val fillOpacity = getFillOpacity()
        val fillColor = getFillColor()
        val borderColor = getFillOutlineColor()
        val borderWidth = getStrokeWidth()
        val borderOpacity = getStrokeOpacity()
        val polygons = getPolygonCoordinates()
        val pointLocation = pointsFeature.toLocation()
        // id stays 0 here because the feature data supplies only the zone id, which goes into
        // polygonId.
        return PolygonDto(
            id = 0,
            polygonId = polygonId,
            version = version,
            label = label,
            labelSize = labelSize,
            labelColor = labelColor,
            fillOpacity = fillOpacity,
            fillColor = fillColor,
            borderColor = borderColor,
            borderWidth = borderWidth,
            borderOpacity = borderOpacity,
            points = polygons,
            center = pointLocation,
        )
    }

}

/*
 * Flat carrier of one polygon's geometry and style values, filled by PolygonFeatureParser and
 * turned into the domain Polygon by toPolygonShape.
 */
package app.geo2

import app.model3.Location as Location2
data class PolygonDto(
    val id: Int,
    val polygonId: Long,
    val version: String,
    val label: String,
    val labelSize: Float,
    val labelColor: String,
    val fillOpacity: Float,
    val fillColor: String,
    val borderColor: String,
    val borderWidth: Float,
    val borderOpacity: Float,
    val points: List<Location2>,
    val center: Location2?,
)

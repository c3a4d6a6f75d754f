/*
 * Pairs a map polygon with its ZoneTargetType and exposes the polygon's id, points, label and
 * center through shorthand getters.
 */
package com.valdetia.incentive.map.presentation.presenter

import app.model3.Id
import app.model3.Polygon as Polygon2
import app.model3.PolygonBounds
import app.model3.PolygonLabel
import com.valdetia.incentive.domain.model.ZoneTargetType

data class TypedPolygon(
    val polygon: Polygon2,
    val type: ZoneTargetType
) {
    val polygonId: Id get() = polygon.id
    val points: List<*> get() = polygon.pointList
    val style: PolygonLabel? get() = polygon.label
    /**
     * The value comes from the polygon's center property, typed as PolygonBounds.
     */
    val bounds: PolygonBounds? get() = polygon.center
}

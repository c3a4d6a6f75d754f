/*
 * Describes a drawable polygon with styling and an optional click handler; an omitted id is
 * generated from a random UUID.
 */
package app.model3

import java.util.UUID

data class Polygon(
    val id: Id = createId(),
    val isVisible: Boolean,
    val pointList: List<Location>,
    val fillColor: PolygonColor,
    val border: PolygonBorder,
    val label: PolygonLabel? = null,
    val center: PolygonBounds? = null,
    val onClick: (() -> Unit)? = null,
)

private fun createId(): Id = Id.fromString(UUID.randomUUID().toString())

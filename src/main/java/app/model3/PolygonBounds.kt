package app.model3

/**
 * Where a polygon's label and camera centre on: its center location.
 */
data class PolygonBounds(
    val center: Location,
)

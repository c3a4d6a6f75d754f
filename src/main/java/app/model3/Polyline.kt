/*
 * A colored line through ordered locations, dashed unless isDashed is set to false.
 */
package app.model3

data class Polyline(
    val points: List<Location>,
    val color: PolygonColor,
    val isDashed: Boolean = true
)

/*
 * Text, size and color for a label shown on a polygon.
 */
package app.model3

data class PolygonLabel(
    val label: String,
    val size: Float,
    val color: PolygonColor,
)

/*
 * Holds the width and color used to draw a polygon outline.
 */
package app.model3

data class PolygonBorder(
    val width: Float,
    val borderColor: PolygonColor,
)

/*
 * A color code with an opacity that defaults to fully opaque at 1.
 */
package app.model3

data class PolygonColor(
    val colorCode: String,
    val opacity: Float = 1f,
)

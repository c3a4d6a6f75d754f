/*
 * Polygon accessors; labelSizeOf gives null when the polygon has no label.
 */
package app.model3

fun Polygon.borderColorOf() = border.borderColor

fun Polygon.borderOpacityOf() = border.borderColor.opacity.toDouble()

fun Polygon.labelSizeOf() = label?.size?.toDouble()

/*
 * Builds a 24dp rounded return icon as an extension on Icons.Rounded and caches it in a top-level
 * variable, so later calls return the same ImageVector. The path is a rounded loop, 22 by 14 units
 * with 2-unit walls. An arrowhead pointing right breaks its bottom edge.
 */
package app.order.options

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built icon; it stays null until the first call to getReturnIcon.
 */
var returnIcon : ImageVector? = null


// Built once on first use and cached afterwards.
public fun Icons.Rounded.getReturnIcon() : ImageVector {
  if(returnIcon != null) {
    return returnIcon!!
  }
  returnIcon = ImageVector.Builder(
    name = "Rounded.Return",
    defaultWidth = 24.0.dp,
    defaultHeight = 24.0.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f,
  ).apply {
    // Shifts the whole drawing 1 unit right and 4 units down inside the 24 by 24 viewport.
    group(
      name = "",
      translationX = 1.0f,
      translationY = 4.0f,
      clipPathData = EmptyPath,
    ) {
      path(
        fill = SolidColor(Color.Black),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 1.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Bevel,
        strokeLineMiter = 1.0f,
        pathFillType = DefaultFillType,
      ) {
        // Starts at the arrow's tail on the bottom edge. The arrowhead spans y 9 to 17 with its
        // tip at (12,13), so it sticks out below the loop.
        moveTo(8.0f, 12.0f)
        lineTo(8.0f, 9.0f)
        lineTo(12.0f, 13.0f)
        lineTo(8.0f, 17.0f)
        lineTo(8.0f, 14.0f)
        lineTo(6.0f, 14.0f)
        // These corners use control points 2.6863 from the ends, forming curves of radius 6. The
        // inner corners later use 2.2091 and 3.7909 for radius 4.
        curveTo(2.6863f, 14.0f, 0.0f, 11.3137f, 0.0f, 8.0f)
        lineTo(0.0f, 6.0f)
        curveTo(0.0f, 2.6863f, 2.6863f, 0.0f, 6.0f, 0.0f)
        lineTo(16.0f, 0.0f)
        curveTo(19.3137f, 0.0f, 22.0f, 2.6863f, 22.0f, 6.0f)
        lineTo(22.0f, 8.0f)
        curveTo(22.0f, 11.3137f, 19.3137f, 14.0f, 16.0f, 14.0f)
        // Steps from the outer edge to the inner edge at x 14, leaving a 2-unit gap after the
        // arrow tip at x 12.
        lineTo(14.0f, 14.0f)
        lineTo(14.0f, 12.0f)
        lineTo(16.0f, 12.0f)
        curveTo(18.2091f, 12.0f, 20.0f, 10.2091f, 20.0f, 8.0f)
        lineTo(20.0f, 6.0f)
        curveTo(20.0f, 3.7909f, 18.2091f, 2.0f, 16.0f, 2.0f)
        lineTo(6.0f, 2.0f)
        curveTo(3.7909f, 2.0f, 2.0f, 3.7909f, 2.0f, 6.0f)
        lineTo(2.0f, 8.0f)
        curveTo(2.0f, 10.2091f, 3.7909f, 12.0f, 6.0f, 12.0f)
        lineTo(8.0f, 12.0f)
        // Closes back to (8,12), joining the inner loop to the arrow's tail.
        close()
      }
    }
  }.build()
  // The assignment above guarantees a non-null value here.
  return returnIcon!!
}

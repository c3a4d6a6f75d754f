/*
 * Builds a 24 by 24 viewport vector image on first read, exposes it on Icons.Rounded, and caches
 * it in a private top-level variable for later reads. Its one black-filled path has two contours:
 * a rounded outline that narrows to a point near the bottom, and a cross inside it traced in the
 * opposite direction, so the nonzero fill leaves the cross as a hole.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val Icons.Rounded.LocationErrorIcon: ImageVector
    get() {
        if (_locationError != null) {
            return _locationError!!
        }
        // With autoMirror false, the drawing is not flipped horizontally in right-to-left layouts.
        _locationError = ImageVector.Builder(
            name = "LocationErrorIcon",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Tracing the relative moves from (12, 0) gives (21, 9), then (12.708, 23.688),
                // then (11.292, 23.688), then (10.919, 23.311), and the absolute curve ends at (3,
                // 9). The outline therefore runs clockwise on screen, widest at y 9, with its
                // lowest point near y 23.7.
                moveTo(12.0f, 0.0f)
                curveToRelative(4.963f, 0.0f, 9.0f, 4.038f, 9.0f, 9.0f)
                curveToRelative(0.0f, 4.249f, -2.764f, 9.145f, -8.292f, 14.688f)
                curveToRelative(-0.393f, 0.392f, -1.026f, 0.391f, -1.416f, 0.0f)
                lineToRelative(-0.373f, -0.377f)
                curveTo(5.64f, 17.923f, 3.0f, 13.152f, 3.0f, 9.0f)
                curveToRelative(0.0f, -4.962f, 4.037f, -9.0f, 9.0f, -9.0f)
                close()
                // The cross visits (15.071, 5), (12.243, 7.828), (9.414, 5), (8, 6.414), (10.828,
                // 9.243) and onward, which runs counterclockwise around a centre near (12.243,
                // 9.243). This is the reverse of the outline, so the cross is cut out. Each
                // diagonal step of 1.414 on both axes spans 2 units, which sets each arm's
                // thickness.
                moveTo(15.071f, 5.0f)
                lineToRelative(-2.828f, 2.828f)
                lineTo(9.414f, 5.0f)
                lineTo(8.0f, 6.414f)
                lineToRelative(2.828f, 2.829f)
                lineTo(8.0f, 12.07f)
                lineToRelative(1.414f, 1.414f)
                lineToRelative(2.829f, -2.828f)
                lineToRelative(2.828f, 2.828f)
                lineToRelative(1.414f, -1.414f)
                lineToRelative(-2.828f, -2.828f)
                lineToRelative(2.828f, -2.829f)
                lineTo(15.071f, 5.0f)
                close()
            }
        }.build()

        return _locationError!!
    }

private var _locationError: ImageVector? = null

/*
 * Builds a vector image once, exposes it as an extension property on Icons.Rounded, and keeps it
 * in a private top-level variable for every later read. The image is a single black-filled path
 * made of two closed contours. The second contour draws the outer edge. The first runs the
 * opposite way, so under the default nonzero fill its interior cancels and only the band between
 * the two contours is painted.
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

val Icons.Rounded.HomeIcon: ImageVector
    get() {
        // The `!!` is needed because Kotlin cannot smart-cast a mutable top-level variable after a
        // null check; the variable is assigned only in this getter, so it stays non-null once
        // built.
        if (_home != null) {
            return _home!!
        }
        // Compose stretches the 16.5 by 19 viewport to the 24 dp default on each axis separately,
        // so one unit spans about 1.45 dp across and 1.26 dp down; the path covers x 0.2 to 16.2
        // and y 0.871 to 18.371.
        _home = ImageVector.Builder(
            name = "Rounded.Home",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 16.5f,
            viewportHeight = 19f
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
                // The inner contour goes right along the bottom and then up the right side,
                // opposite to the outer contour. Its bottom steps up to y 11.371 between x 5.2 and
                // 11.2, and the curves round those two corners with a radius of one unit.
                moveTo(2.2f, 16.371f)
                horizontalLineTo(5.2f)
                verticalLineTo(11.371f)
                curveTo(5.2f, 11.088f, 5.296f, 10.85f, 5.487f, 10.659f)
                curveTo(5.679f, 10.467f, 5.917f, 10.371f, 6.2f, 10.371f)
                horizontalLineTo(10.2f)
                curveTo(10.483f, 10.371f, 10.721f, 10.467f, 10.913f, 10.659f)
                curveTo(11.104f, 10.85f, 11.2f, 11.088f, 11.2f, 11.371f)
                verticalLineTo(16.371f)
                horizontalLineTo(14.2f)
                verticalLineTo(7.371f)
                lineTo(8.2f, 2.871f)
                lineTo(2.2f, 7.371f)
                verticalLineTo(16.371f)
                close()
                // The outer contour starts up the left side. Its bottom has its own notch from x
                // 7.2 to 9.2 reaching y 12.371. Against the inner contour this leaves walls 2
                // units thick, for example left edges at x 0.2 and 2.2.
                moveTo(0.2f, 16.371f)
                verticalLineTo(7.371f)
                curveTo(0.2f, 7.054f, 0.271f, 6.754f, 0.412f, 6.471f)
                curveTo(0.554f, 6.188f, 0.75f, 5.954f, 1.0f, 5.771f)
                lineTo(7.0f, 1.271f)
                curveTo(7.35f, 1.004f, 7.75f, 0.871f, 8.2f, 0.871f)
                curveTo(8.65f, 0.871f, 9.05f, 1.004f, 9.4f, 1.271f)
                lineTo(15.4f, 5.771f)
                curveTo(15.65f, 5.954f, 15.846f, 6.188f, 15.988f, 6.471f)
                curveTo(16.129f, 6.754f, 16.2f, 7.054f, 16.2f, 7.371f)
                verticalLineTo(16.371f)
                curveTo(16.2f, 16.921f, 16.004f, 17.392f, 15.613f, 17.784f)
                curveTo(15.221f, 18.175f, 14.75f, 18.371f, 14.2f, 18.371f)
                horizontalLineTo(10.2f)
                curveTo(9.917f, 18.371f, 9.679f, 18.275f, 9.487f, 18.084f)
                curveTo(9.296f, 17.892f, 9.2f, 17.654f, 9.2f, 17.371f)
                verticalLineTo(12.371f)
                horizontalLineTo(7.2f)
                verticalLineTo(17.371f)
                curveTo(7.2f, 17.654f, 7.104f, 17.892f, 6.912f, 18.084f)
                curveTo(6.721f, 18.275f, 6.483f, 18.371f, 6.2f, 18.371f)
                horizontalLineTo(2.2f)
                curveTo(1.65f, 18.371f, 1.179f, 18.175f, 0.787f, 17.784f)
                curveTo(0.396f, 17.392f, 0.2f, 16.921f, 0.2f, 16.371f)
                close()
            }
        }.build()

        return _home!!
    }

private var _home: ImageVector? = null

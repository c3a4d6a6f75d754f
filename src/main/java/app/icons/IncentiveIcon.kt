/*
 * Builds a vector image on first read, exposes it as an extension property on Icons.Rounded, and
 * caches it in a private top-level variable. The single black-filled path is a chain of separate
 * closed contours: a five-tipped shape in the upper right, a ring of sixteen short dashes around
 * it, three rounded bars of rising height along the bottom, and a pointed head with a curved tail
 * on the left. Each contour opens with moveTo and ends with close, so any one can be changed
 * without shifting the others.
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

val Icons.Rounded.IncentiveIcon: ImageVector
    get() {
        // After the first call this branch always returns the stored image. The `!!` is required
        // because a mutable top-level variable cannot be smart-cast, and the variable is set only
        // in this getter.
        if (_incentive != null) {
            return _incentive!!
        }
        // A square 20 by 20 viewport maps evenly onto 24 by 24 dp, so each unit is 1.2 dp. The
        // contours reach from about x 0.025 to 19.975 and y 0.371 to 19.371.
        _incentive = ImageVector.Builder(
            name = "Rounded.Incentive",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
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
                // This five-tipped contour is mirror-symmetric about x 15.7. Its top tip is at
                // (15.7, 2.098) and its side tips are at x 13.389 and 18.011, both at y 3.826. The
                // inner corners pair up across the axis, for example x 14.836 and 16.563 at y
                // about 3.4. Each tip is rounded by a pair of cubic curves.
                moveTo(13.389f, 3.826f)
                curveTo(13.342f, 3.963f, 13.377f, 4.114f, 13.479f, 4.216f)
                lineTo(14.313f, 5.061f)
                lineTo(14.115f, 6.259f)
                curveTo(14.091f, 6.404f, 14.154f, 6.55f, 14.275f, 6.635f)
                curveTo(14.397f, 6.719f, 14.558f, 6.728f, 14.687f, 6.657f)
                lineTo(15.7f, 6.104f)
                lineTo(16.713f, 6.656f)
                curveTo(16.771f, 6.688f, 16.836f, 6.704f, 16.901f, 6.704f)
                curveTo(16.979f, 6.704f, 17.058f, 6.681f, 17.125f, 6.634f)
                curveTo(17.246f, 6.55f, 17.308f, 6.404f, 17.284f, 6.258f)
                lineTo(17.086f, 5.061f)
                lineTo(17.921f, 4.216f)
                curveTo(18.023f, 4.113f, 18.058f, 3.963f, 18.011f, 3.826f)
                curveTo(17.964f, 3.689f, 17.845f, 3.59f, 17.701f, 3.568f)
                lineTo(16.563f, 3.397f)
                lineTo(16.051f, 2.319f)
                curveTo(15.988f, 2.184f, 15.851f, 2.098f, 15.7f, 2.098f)
                curveTo(15.549f, 2.098f, 15.413f, 2.184f, 15.349f, 2.319f)
                lineTo(14.836f, 3.397f)
                lineTo(13.698f, 3.569f)
                curveTo(13.554f, 3.591f, 13.435f, 3.69f, 13.389f, 3.826f)
                close()
                moveTo(12.267f, 3.927f)
                lineTo(11.505f, 3.779f)
                curveTo(11.452f, 4.045f, 11.425f, 4.319f, 11.425f, 4.593f)
                verticalLineTo(4.601f)
                lineTo(12.202f, 4.593f)
                curveTo(12.202f, 4.368f, 12.225f, 4.144f, 12.267f, 3.927f)
                close()
                moveTo(18.164f, 2.142f)
                curveTo(18.327f, 2.301f, 18.474f, 2.476f, 18.602f, 2.663f)
                lineTo(19.246f, 2.233f)
                curveTo(19.09f, 2.005f, 18.91f, 1.791f, 18.712f, 1.597f)
                lineTo(18.164f, 2.142f)
                close()
                moveTo(13.316f, 1.088f)
                curveTo(13.085f, 1.242f, 12.867f, 1.419f, 12.669f, 1.615f)
                lineTo(13.22f, 2.157f)
                curveTo(13.382f, 1.996f, 13.56f, 1.851f, 13.749f, 1.726f)
                lineTo(13.316f, 1.088f)
                close()
                moveTo(18.724f, 7.577f)
                lineTo(18.175f, 7.035f)
                curveTo(18.013f, 7.195f, 17.834f, 7.34f, 17.645f, 7.465f)
                lineTo(18.077f, 8.103f)
                curveTo(18.309f, 7.95f, 18.526f, 7.773f, 18.724f, 7.577f)
                close()
                moveTo(12.47f, 5.921f)
                curveTo(12.382f, 5.713f, 12.315f, 5.496f, 12.27f, 5.274f)
                lineTo(11.508f, 5.425f)
                curveTo(11.563f, 5.696f, 11.645f, 5.962f, 11.752f, 6.217f)
                lineTo(12.47f, 5.921f)
                close()
                moveTo(19.89f, 3.753f)
                curveTo(19.835f, 3.484f, 19.753f, 3.218f, 19.644f, 2.962f)
                lineTo(18.927f, 3.259f)
                curveTo(19.016f, 3.467f, 19.083f, 3.685f, 19.128f, 3.905f)
                lineTo(19.89f, 3.753f)
                close()
                moveTo(19.651f, 6.209f)
                lineTo(18.933f, 5.914f)
                curveTo(18.845f, 6.123f, 18.737f, 6.323f, 18.61f, 6.511f)
                lineTo(19.255f, 6.938f)
                curveTo(19.411f, 6.708f, 19.545f, 6.463f, 19.651f, 6.209f)
                close()
                moveTo(13.231f, 7.04f)
                curveTo(13.069f, 6.88f, 12.922f, 6.704f, 12.794f, 6.517f)
                lineTo(12.15f, 6.946f)
                curveTo(12.305f, 7.175f, 12.484f, 7.389f, 12.682f, 7.583f)
                lineTo(13.231f, 7.04f)
                close()
                moveTo(12.465f, 3.279f)
                curveTo(12.552f, 3.071f, 12.66f, 2.869f, 12.787f, 2.681f)
                lineTo(12.14f, 2.256f)
                curveTo(11.985f, 2.486f, 11.852f, 2.732f, 11.746f, 2.986f)
                lineTo(12.465f, 3.279f)
                close()
                moveTo(14.052f, 0.696f)
                lineTo(14.352f, 1.405f)
                curveTo(14.563f, 1.318f, 14.783f, 1.251f, 15.007f, 1.207f)
                lineTo(14.853f, 0.454f)
                curveTo(14.58f, 0.508f, 14.31f, 0.59f, 14.052f, 0.696f)
                close()
                // This is the top dash: its outer edge touches y 0.371 and its inner edge y 1.139.
                // The short horizontal step back to x 15.688 closes the small gap left by the arc
                // ending at x 15.7.
                moveTo(15.688f, 0.371f)
                lineTo(15.7f, 1.139f)
                curveTo(15.926f, 1.139f, 16.152f, 1.16f, 16.372f, 1.202f)
                lineTo(16.52f, 0.449f)
                curveTo(16.251f, 0.397f, 15.975f, 0.371f, 15.7f, 0.371f)
                horizontalLineTo(15.688f)
                close()
                moveTo(17.633f, 1.713f)
                lineTo(18.063f, 1.074f)
                curveTo(17.83f, 0.921f, 17.581f, 0.791f, 17.323f, 0.686f)
                lineTo(17.028f, 1.396f)
                curveTo(17.239f, 1.482f, 17.442f, 1.588f, 17.633f, 1.713f)
                close()
                moveTo(15.021f, 7.983f)
                lineTo(14.871f, 8.736f)
                curveTo(15.142f, 8.789f, 15.421f, 8.816f, 15.7f, 8.816f)
                horizontalLineTo(15.704f)
                lineTo(15.7f, 8.048f)
                curveTo(15.471f, 8.048f, 15.243f, 8.026f, 15.021f, 7.983f)
                close()
                moveTo(19.975f, 4.593f)
                verticalLineTo(4.577f)
                lineTo(19.198f, 4.593f)
                curveTo(19.198f, 4.82f, 19.175f, 5.047f, 19.131f, 5.267f)
                lineTo(19.894f, 5.416f)
                curveTo(19.948f, 5.147f, 19.975f, 4.87f, 19.975f, 4.593f)
                close()
                moveTo(14.365f, 7.788f)
                curveTo(14.155f, 7.702f, 13.952f, 7.595f, 13.76f, 7.469f)
                lineTo(13.33f, 8.108f)
                curveTo(13.563f, 8.261f, 13.811f, 8.393f, 14.068f, 8.497f)
                lineTo(14.365f, 7.788f)
                close()
                moveTo(16.387f, 7.981f)
                lineTo(16.538f, 8.735f)
                curveTo(16.812f, 8.681f, 17.082f, 8.6f, 17.34f, 8.494f)
                lineTo(17.041f, 7.785f)
                curveTo(16.831f, 7.872f, 16.611f, 7.938f, 16.387f, 7.981f)
                close()
                // Each of the three bars is 3.562 wide, sits on y 19.371 and has corners rounded
                // by about 0.7 units. This right-hand bar rises from y 10.927, a height of 8.444,
                // three times the left bar's 2.815. It is traced clockwise and the other two
                // counterclockwise; because their x ranges do not overlap, the nonzero rule fills
                // all three.
                moveTo(14.987f, 10.927f)
                horizontalLineTo(17.125f)
                curveTo(17.518f, 10.927f, 17.837f, 11.242f, 17.837f, 11.63f)
                verticalLineTo(18.667f)
                curveTo(17.837f, 19.056f, 17.518f, 19.371f, 17.125f, 19.371f)
                horizontalLineTo(14.987f)
                curveTo(14.594f, 19.371f, 14.275f, 19.056f, 14.275f, 18.667f)
                verticalLineTo(11.63f)
                curveTo(14.275f, 11.242f, 14.594f, 10.927f, 14.987f, 10.927f)
                close()
                // This is the middle bar, spanning x 7.15 to 10.712 with a height of 5.63, twice
                // the left bar's height. It is drawn starting from its top-right corner and moving
                // left.
                moveTo(10.0f, 13.741f)
                horizontalLineTo(7.862f)
                curveTo(7.469f, 13.741f, 7.15f, 14.057f, 7.15f, 14.445f)
                verticalLineTo(18.667f)
                curveTo(7.15f, 19.056f, 7.469f, 19.371f, 7.862f, 19.371f)
                horizontalLineTo(10.0f)
                curveTo(10.393f, 19.371f, 10.712f, 19.056f, 10.712f, 18.667f)
                verticalLineTo(14.445f)
                curveTo(10.712f, 14.057f, 10.393f, 13.741f, 10.0f, 13.741f)
                close()
                // This left bar, x 0.025 to 3.587, is the shortest: it starts at y 16.556, so its
                // height is 2.815.
                moveTo(2.875f, 16.556f)
                horizontalLineTo(0.737f)
                curveTo(0.344f, 16.556f, 0.025f, 16.871f, 0.025f, 17.26f)
                verticalLineTo(18.667f)
                curveTo(0.025f, 19.056f, 0.344f, 19.371f, 0.737f, 19.371f)
                horizontalLineTo(2.875f)
                curveTo(3.268f, 19.371f, 3.587f, 19.056f, 3.587f, 18.667f)
                verticalLineTo(17.26f)
                curveTo(3.587f, 16.871f, 3.268f, 16.556f, 2.875f, 16.556f)
                close()
                // The head is a triangle with vertices (8.098, 12.287), (10.975, 7.983) and
                // (6.025, 6.341). The tail joins at (6.579, 7.928) and (7.554, 10.726), and both
                // points lie on the base edge from (6.025, 6.341) to (8.098, 12.287). For example,
                // at x 6.579 that edge is at y 6.341 + 0.267 × 5.946 ≈ 7.93, so the outline stays
                // continuous.
                moveTo(8.098f, 12.287f)
                lineTo(10.975f, 7.983f)
                lineTo(6.025f, 6.341f)
                lineTo(6.579f, 7.928f)
                // The tail's upper edge curves down-left to its tip at (0.487, 14.274). The next
                // two curves return along a lower edge to (7.554, 10.726), and the tail narrows
                // toward the tip.
                curveTo(3.618f, 9.714f, 0.769f, 13.434f, 0.487f, 14.274f)
                curveTo(0.819f, 14.222f, 1.521f, 13.79f, 2.417f, 13.238f)
                curveTo(3.871f, 12.342f, 5.834f, 11.132f, 7.554f, 10.726f)
                lineTo(8.098f, 12.287f)
                close()
            }
        }.build()

        return _incentive!!
    }

private var _incentive: ImageVector? = null

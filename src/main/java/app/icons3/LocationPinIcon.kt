/*
 * Builds a 20 by 20 rounded location-pin icon as an ImageVector on first access to the
 * Icons.Rounded.LocationPin extension property and keeps it in a file-private variable, so later
 * reads return the same instance without rebuilding. The single black-filled path holds three
 * closed subpaths: the pin outline, a round opening inside it, and a rounded bar under the pin.
 */
package app.icons3

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The getter first returns the stored vector if one exists; otherwise it builds the vector, stores
 * it in _locationPin and returns that stored value.
 */
@Suppress("unused")
val Icons.Rounded.LocationPin: ImageVector
    get() {
        if (_locationPin != null) {
            return _locationPin!!
        }
        // The viewport matches the 20dp default size, so one path unit maps to one dp when drawn
        // at the default size.
        _locationPin = ImageVector.Builder(
            name = "Rounded.LocationPin",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20.0f,
            viewportHeight = 20.0f
        ).apply {
            // With stroke set to null the stroke width, cap, join and miter values draw nothing,
            // and only the solid black fill appears.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Pin outline: it starts at the bottom tip (10, 15.5), widens to x = 4.167 at y =
                // 7.625, reaches the top at (10, 1.667) and comes back down the mirrored right
                // side at x = 15.833.
                moveTo(10.0f, 15.5f)
                curveTo(9.861f, 15.5f, 9.726f, 15.479f, 9.594f, 15.438f)
                curveTo(9.462f, 15.396f, 9.34f, 15.333f, 9.229f, 15.25f)
                curveTo(8.104f, 14.375f, 6.979f, 13.274f, 5.854f, 11.948f)
                curveTo(4.729f, 10.622f, 4.167f, 9.181f, 4.167f, 7.625f)
                curveTo(4.167f, 6.639f, 4.344f, 5.774f, 4.698f, 5.031f)
                curveTo(5.052f, 4.288f, 5.507f, 3.667f, 6.062f, 3.167f)
                curveTo(6.618f, 2.667f, 7.243f, 2.292f, 7.937f, 2.042f)
                curveTo(8.632f, 1.792f, 9.319f, 1.667f, 10.0f, 1.667f)
                curveTo(10.68f, 1.667f, 11.368f, 1.792f, 12.062f, 2.042f)
                curveTo(12.757f, 2.292f, 13.382f, 2.667f, 13.937f, 3.167f)
                curveTo(14.493f, 3.667f, 14.948f, 4.288f, 15.302f, 5.031f)
                curveTo(15.656f, 5.774f, 15.833f, 6.639f, 15.833f, 7.625f)
                curveTo(15.833f, 9.181f, 15.271f, 10.622f, 14.146f, 11.948f)
                curveTo(13.021f, 13.274f, 11.896f, 14.375f, 10.771f, 15.25f)
                curveTo(10.66f, 15.333f, 10.538f, 15.396f, 10.406f, 15.438f)
                curveTo(10.274f, 15.479f, 10.139f, 15.5f, 10.0f, 15.5f)
                close()
                // Circle centred at (10, 7.5) with radius about 1.667, traced in the opposite
                // direction to the outline so the default non-zero fill rule leaves it unfilled.
                moveTo(10.0f, 9.167f)
                curveTo(10.458f, 9.167f, 10.851f, 9.003f, 11.177f, 8.677f)
                curveTo(11.503f, 8.351f, 11.667f, 7.958f, 11.667f, 7.5f)
                curveTo(11.667f, 7.042f, 11.503f, 6.649f, 11.177f, 6.323f)
                curveTo(10.851f, 5.996f, 10.458f, 5.833f, 10.0f, 5.833f)
                curveTo(9.542f, 5.833f, 9.149f, 5.996f, 8.823f, 6.323f)
                curveTo(8.496f, 6.649f, 8.333f, 7.042f, 8.333f, 7.5f)
                curveTo(8.333f, 7.958f, 8.496f, 8.351f, 8.823f, 8.677f)
                curveTo(9.149f, 9.003f, 9.542f, 9.167f, 10.0f, 9.167f)
                close()
                // Bar from x = 5 to x = 15 between y = 16.667 and y = 18.333, with ends rounded by
                // a radius of about 0.833 around y = 17.5.
                moveTo(5.0f, 18.333f)
                curveTo(4.764f, 18.333f, 4.566f, 18.253f, 4.406f, 18.094f)
                curveTo(4.246f, 17.934f, 4.167f, 17.736f, 4.167f, 17.5f)
                curveTo(4.167f, 17.264f, 4.246f, 17.066f, 4.406f, 16.906f)
                curveTo(4.566f, 16.747f, 4.764f, 16.667f, 5.0f, 16.667f)
                horizontalLineTo(15.0f)
                curveTo(15.236f, 16.667f, 15.434f, 16.747f, 15.594f, 16.906f)
                curveTo(15.753f, 17.066f, 15.833f, 17.264f, 15.833f, 17.5f)
                curveTo(15.833f, 17.736f, 15.753f, 17.934f, 15.594f, 18.094f)
                curveTo(15.434f, 18.253f, 15.236f, 18.333f, 15.0f, 18.333f)
                horizontalLineTo(5.0f)
                close()
            }
        }.build()
        return _locationPin!!
    }

/**
 * Null until the getter first runs, then holds the built icon.
 */
private var _locationPin: ImageVector? = null

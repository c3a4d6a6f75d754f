/*
 * Builds a 24dp filled vector icon once and caches it in a file-private field, exposed as an
 * extension property on Icons.Rounded. The getter returns the cached value when present. Otherwise
 * it draws one black path made of three closed subpaths with ImageVector.Builder, stores the
 * result and returns it. Every later read then returns that same ImageVector object.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Reading this property is the only path that builds the icon; only the first read pays the
 * builder cost.
 */
public val Icons.Rounded.icLocationUpdate: ImageVector
    get() {
        // Copying the field into a local lets the null check smart-cast, avoiding the !! that a
        // mutable top-level var would otherwise need.
        val existing = _iconLocationUpdate
        if (existing != null) {
            return existing
        }
        // The viewport is 24 by 24 units on a 24dp default size, so one path unit draws as one dp.
        val icon =
            ImageVector
                .Builder(
                    name = "IcLocationUpdate24",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                ).apply {
                    // With stroke null only the black fill is drawn; the stroke width, cap, join
                    // and miter values have no visible effect.
                    path(
                        fill = SolidColor(Color.Black),
                        stroke = null,
                        strokeLineWidth = 1.0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Bevel,
                        strokeLineMiter = 1.0f,
                        pathFillType = DefaultFillType,
                    ) {
                        // The first subpath traces the outer outline from top centre: (12,0)
                        // curves to (21,9), then down to (12.708,23.688). It rounds the bottom tip
                        // to (11.292,23.688), then returns up the left side through (3,9).
                        moveTo(12f, 0f)
                        curveToRelative(4.963f, 0f, 9f, 4.038f, 9f, 9f)
                        curveToRelative(0f, 4.249f, -2.764f, 9.145f, -8.292f, 14.688f)
                        curveToRelative(-0.393f, 0.392f, -1.026f, 0.391f, -1.416f, 0f)
                        lineToRelative(-0.373f, -0.377f)
                        curveTo(5.64f, 17.923f, 3f, 13.152f, 3f, 9f)
                        curveToRelative(0f, -4.962f, 4.037f, -9f, 9f, -9f)
                        close()
                        // The two inner subpaths are point mirrors about (12,9.5). This one starts
                        // at (16.286,7), and its first step reaches (14.796,8.255); these match
                        // (7.714,12) and (9.204,10.745) in the third subpath.
                        moveTo(16.286f, 7f)
                        lineToRelative(-1.49f, 1.255f)
                        lineToRelative(0.087f, 0.154f)
                        curveToRelative(0.208f, 0.391f, 0.227f, 0.65f, 0.227f, 1.173f)
                        curveToRelative(0f, 1.931f, -1.743f, 3.133f, -3.533f, 3.133f)
                        verticalLineToRelative(-1.383f)
                        // The absolute points (9,13.666) and (11.577,16) form this shape's head;
                        // the third subpath has the mirrored head at (15,5.334) and (12.423,3).
                        lineTo(9f, 13.666f)
                        lineTo(11.577f, 16f)
                        verticalLineToRelative(-1.482f)
                        lineToRelative(0.219f, -0.003f)
                        curveToRelative(2.76f, -0.09f, 5.204f, -1.88f, 5.204f, -4.933f)
                        curveToRelative(0f, -0.916f, -0.211f, -1.864f, -0.714f, -2.582f)
                        close()
                        moveTo(12.423f, 3f)
                        verticalLineToRelative(1.482f)
                        lineToRelative(-0.219f, 0.003f)
                        curveTo(9.444f, 4.575f, 7f, 6.365f, 7f, 9.418f)
                        curveToRelative(0f, 0.916f, 0.211f, 1.864f, 0.714f, 2.582f)
                        lineToRelative(1.49f, -1.255f)
                        lineToRelative(-0.087f, -0.154f)
                        curveToRelative(-0.208f, -0.391f, -0.227f, -0.65f, -0.227f, -1.173f)
                        curveToRelative(0f, -1.931f, 1.743f, -3.133f, 3.533f, -3.133f)
                        verticalLineToRelative(1.383f)
                        lineTo(15f, 5.334f)
                        lineTo(12.423f, 3f)
                        close()
                    }
                }.build()
        // Stores the built icon so the early return above serves all later reads.
        _iconLocationUpdate = icon
        return icon
    }

/**
 * Stays null until the getter first runs; only that getter writes it.
 */
private var _iconLocationUpdate: ImageVector? = null

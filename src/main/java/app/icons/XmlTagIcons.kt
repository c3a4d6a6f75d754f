/*
 * Lazily builds and caches a 24dp filled vector icon, exposed as an extension property on
 * Icons.Rounded. The getter returns the file-private field when it is set. Otherwise it draws one
 * black path with three closed subpaths: a left-pointing chevron, a slanted bar and a
 * right-pointing chevron. It stores the built ImageVector in the field and returns it.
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
 * Each read after the first returns the same ImageVector instance.
 */
public val Icons.Rounded.xmlTag: ImageVector
    get() {
        // The !! is needed because Kotlin will not smart-cast a mutable top-level property after a
        // null check.
        if (xmlTagIcon != null) {
            return xmlTagIcon!!
        }
        // The builder result goes straight into the cache field, so the final return reads the
        // field rather than a local.
        xmlTagIcon =
            ImageVector.Builder(
                name = "Rounded.XmlTag",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                // With stroke null only the fill is drawn; the stroke width, cap, join and miter
                // values are unused.
                path(
                    fill = SolidColor(Color.Black),
                    stroke = null,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType,
                ) {
                    // The left chevron has its outer tip near (0.345,12.144) and its inner corner
                    // at (2.656,12.144); its arms end in rounded caps around (7.085,18.458) and
                    // (7.085,5.831).
                    moveTo(7.085f, 18.458f)
                    lineTo(7.73f, 17.812f)
                    curveTo(7.817f, 17.726f, 7.86f, 17.627f, 7.86f, 17.515f)
                    curveTo(7.86f, 17.403f, 7.817f, 17.305f, 7.73f, 17.218f)
                    // This vertex and (21.662,12.144) in the right chevron lie the same distance
                    // from x = 12.159. Every x in the two chevrons pairs up this way; for example
                    // 0.474 pairs with 23.844, and 7.73 with 16.587.
                    lineTo(2.656f, 12.144f)
                    lineTo(7.73f, 7.07f)
                    curveTo(7.817f, 6.984f, 7.86f, 6.885f, 7.86f, 6.773f)
                    curveTo(7.86f, 6.661f, 7.817f, 6.562f, 7.73f, 6.476f)
                    lineTo(7.085f, 5.831f)
                    // Pairs of short curveTo calls like these round an arm end; here the two arcs
                    // meet at (6.788,5.702).
                    curveTo(6.999f, 5.745f, 6.9f, 5.702f, 6.788f, 5.702f)
                    curveTo(6.676f, 5.702f, 6.577f, 5.745f, 6.491f, 5.831f)
                    lineTo(0.474f, 11.847f)
                    curveTo(0.388f, 11.934f, 0.345f, 12.032f, 0.345f, 12.144f)
                    curveTo(0.345f, 12.256f, 0.388f, 12.355f, 0.474f, 12.441f)
                    lineTo(6.491f, 18.458f)
                    curveTo(6.577f, 18.544f, 6.676f, 18.587f, 6.788f, 18.587f)
                    curveTo(6.9f, 18.587f, 6.999f, 18.544f, 7.085f, 18.458f)
                    close()
                    // The slanted bar is a thin strip running from near (15.361,4.036) down to
                    // (10.545,20.704); its ends are rounded by the same paired curves.
                    moveTo(15.361f, 4.036f)
                    lineTo(10.545f, 20.704f)
                    curveTo(10.511f, 20.816f, 10.444f, 20.9f, 10.345f, 20.956f)
                    curveTo(10.246f, 21.012f, 10.145f, 21.023f, 10.042f, 20.989f)
                    lineTo(9.241f, 20.769f)
                    curveTo(9.129f, 20.735f, 9.045f, 20.668f, 8.989f, 20.569f)
                    curveTo(8.933f, 20.47f, 8.923f, 20.364f, 8.957f, 20.253f)
                    lineTo(13.773f, 3.584f)
                    curveTo(13.807f, 3.472f, 13.874f, 3.388f, 13.973f, 3.333f)
                    curveTo(14.072f, 3.277f, 14.173f, 3.266f, 14.276f, 3.3f)
                    lineTo(15.077f, 3.52f)
                    curveTo(15.189f, 3.554f, 15.273f, 3.621f, 15.329f, 3.72f)
                    curveTo(15.385f, 3.819f, 15.395f, 3.924f, 15.361f, 4.036f)
                    close()
                    // The right chevron mirrors the left about x = 12.159, pointing right with its
                    // tip at x 23.973.
                    moveTo(17.827f, 18.458f)
                    lineTo(23.844f, 12.441f)
                    curveTo(23.93f, 12.355f, 23.973f, 12.256f, 23.973f, 12.144f)
                    curveTo(23.973f, 12.032f, 23.93f, 11.934f, 23.844f, 11.847f)
                    lineTo(17.827f, 5.831f)
                    curveTo(17.741f, 5.745f, 17.642f, 5.702f, 17.53f, 5.702f)
                    curveTo(17.418f, 5.702f, 17.319f, 5.745f, 17.233f, 5.831f)
                    lineTo(16.587f, 6.476f)
                    curveTo(16.501f, 6.562f, 16.458f, 6.661f, 16.458f, 6.773f)
                    curveTo(16.458f, 6.885f, 16.501f, 6.984f, 16.587f, 7.07f)
                    lineTo(21.662f, 12.144f)
                    lineTo(16.587f, 17.218f)
                    curveTo(16.501f, 17.305f, 16.458f, 17.403f, 16.458f, 17.515f)
                    curveTo(16.458f, 17.627f, 16.501f, 17.726f, 16.587f, 17.812f)
                    lineTo(17.233f, 18.458f)
                    curveTo(17.319f, 18.544f, 17.418f, 18.587f, 17.53f, 18.587f)
                    curveTo(17.642f, 18.587f, 17.741f, 18.544f, 17.827f, 18.458f)
                    close()
                }
            }.build()
        // The field is non-null here because it was assigned just above.
        return xmlTagIcon!!
    }

/**
 * Stays null until the getter first runs; only that getter assigns it.
 */
private var xmlTagIcon: ImageVector? = null

/*
 * Builds a 19×15 dp vector icon on first access and caches it in a file-private nullable variable,
 * so later reads return the same ImageVector instance. The getter checks the cache, builds the
 * image from one filled path if it is empty, stores it, then returns it. The path holds three
 * closed contours, each started by moveTo and ended by close().
 */
package com.valdetia.delivery.items.presentation.component

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * An extension on Icons.Rounded, so callers read it as Icons.Rounded.BarcodeReader like the
 * library's own icons.
 */
public val Icons.Rounded.BarcodeReader: ImageVector
    get() {
        // Returns the cached vector without rebuilding it once the first build has run.
        if (_barcodeReader != null) {
            return _barcodeReader!!
        }
        // The viewport matches the default size, so one path unit maps to one dp at the default
        // size.
        _barcodeReader = ImageVector.Builder(
            name = "Rounded.BarcodeReader",
            defaultWidth = 19.dp,
            defaultHeight = 15.dp,
            viewportWidth = 19f,
            viewportHeight = 15f
        ).apply {
            // With stroke set to null only the black fill is drawn, so the stroke width, cap, join
            // and miter settings have no visible effect.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
            ) {
                // First contour: the outer outline, in absolute viewport coordinates.
                moveTo(17.086f, 0.51f)
                horizontalLineTo(4.023f)
                curveTo(-0.56f, 0.692f, -0.88f, 6.783f, 3.042f, 7.81f)
                curveTo(2.947f, 8.263f, 2.781f, 9.063f, 2.781f, 9.063f)
                curveTo(2.758f, 9.17f, 2.779f, 9.281f, 2.838f, 9.372f)
                curveTo(2.899f, 9.464f, 2.993f, 9.529f, 3.099f, 9.55f)
                curveTo(3.206f, 9.573f, 3.317f, 9.551f, 3.409f, 9.492f)
                curveTo(3.501f, 9.432f, 3.564f, 9.339f, 3.587f, 9.231f)
                lineTo(3.855f, 7.942f)
                curveTo(3.912f, 7.946f, 3.965f, 7.954f, 4.023f, 7.956f)
                horizontalLineTo(7.153f)
                lineTo(6.029f, 13.336f)
                curveTo(5.989f, 13.528f, 5.819f, 13.666f, 5.622f, 13.666f)
                horizontalLineTo(3.176f)
                curveTo(3.049f, 13.669f, 2.929f, 13.613f, 2.849f, 13.515f)
                curveTo(2.768f, 13.417f, 2.739f, 13.288f, 2.766f, 13.165f)
                lineTo(3.245f, 10.879f)
                curveTo(3.291f, 10.656f, 3.149f, 10.438f, 2.926f, 10.392f)
                curveTo(2.704f, 10.345f, 2.486f, 10.487f, 2.438f, 10.71f)
                lineTo(1.96f, 12.997f)
                curveTo(1.887f, 13.361f, 1.981f, 13.741f, 2.216f, 14.03f)
                curveTo(2.451f, 14.318f, 2.803f, 14.487f, 3.176f, 14.49f)
                horizontalLineTo(5.622f)
                curveTo(6.209f, 14.489f, 6.715f, 14.077f, 6.837f, 13.502f)
                curveTo(6.837f, 13.502f, 7.738f, 9.188f, 7.996f, 7.957f)
                horizontalLineTo(15.762f)
                curveTo(16.344f, 7.959f, 16.848f, 7.555f, 16.971f, 6.986f)
                lineTo(18.302f, 1.994f)
                verticalLineTo(1.993f)
                curveTo(18.372f, 1.63f, 18.277f, 1.254f, 18.042f, 0.967f)
                curveTo(17.807f, 0.681f, 17.456f, 0.513f, 17.086f, 0.51f)
                close()
                // Second contour, lying inside the first outline.
                moveTo(4.023f, 7.133f)
                curveTo(0.183f, 6.996f, 0.19f, 1.469f, 4.023f, 1.334f)
                horizontalLineTo(15.085f)
                curveTo(14.878f, 2.161f, 13.766f, 6.613f, 13.635f, 7.133f)
                horizontalLineTo(4.023f)
                close()
                // Third contour, also inside the first outline, on its right side.
                moveTo(17.499f, 1.806f)
                lineTo(16.17f, 6.799f)
                curveTo(16.131f, 6.993f, 15.96f, 7.133f, 15.762f, 7.133f)
                horizontalLineTo(14.484f)
                curveTo(14.811f, 5.826f, 15.671f, 2.387f, 15.934f, 1.334f)
                horizontalLineTo(17.087f)
                horizontalLineTo(17.086f)
                curveTo(17.205f, 1.336f, 17.319f, 1.389f, 17.398f, 1.479f)
                curveTo(17.477f, 1.569f, 17.514f, 1.688f, 17.5f, 1.806f)
                lineTo(17.499f, 1.806f)
                close()
            }
        }.build()

        // The non-null assertion holds because the variable was assigned just above.
        return _barcodeReader!!
    }

/**
 * Suppresses the lint warning about the leading underscore on a backing property.
 */
@Suppress("ObjectPropertyName")
private var _barcodeReader: ImageVector? = null

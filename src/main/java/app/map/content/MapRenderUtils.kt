/*
 * Turns polygon labels and colors into Android drawing values: a bitmap sized to fit the label
 * text, and packed color numbers.
 */
package app.map.content

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.sp
import app.model3.PolygonColor
import app.model3.PolygonLabel

fun PolygonLabel.textToBitmap(): Bitmap {
    val paint = Paint().apply {
        // Converts the label's sp size to pixels with the system display metrics.
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            size.sp.value,
            Resources.getSystem().displayMetrics
        )
        color = android.graphics.Color.parseColor(this@textToBitmap.color.colorCode)
        isAntiAlias = true
    }
    // Width is the measured text width and height is ascent plus descent; drawing at y = -ascent
    // places the baseline so the tallest glyphs reach the top edge.
    return Bitmap.createBitmap(
        paint.measureText(label).toInt(),
        kotlin.math.abs(paint.ascent()).toInt() + paint.descent().toInt(),
        Bitmap.Config.ARGB_8888
    ).also { Canvas(it).drawText(label, 0f, -paint.ascent(), paint) }
}

fun PolygonColor.parseColorLong() =
    Color(android.graphics.Color.parseColor(colorCode))
        .copy(alpha = opacity.coerceIn(0f, 1f))
        .value

/**
 * Masks off the alpha byte, so opaque red 0xFFFF0000 becomes 0xFF0000.
 */
fun ULong.toArgbInt() = Color(this).toArgb() and 0xFFFFFF

// Formats a color int as "#RRGGBB".
@OptIn(ExperimentalStdlibApi::class)
fun HexFormat.Companion.buildDefaultConfig(): HexFormat =
    HexFormat {
        number {
            prefix = "#"
            minLength = 6
            removeLeadingZeros = true
        }
    }

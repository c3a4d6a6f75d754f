/*
 * Provides small Canvas and text-measurement helpers that pin content uses for rounded squares and
 * number sizing.
 */
package pin

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import kotlin.math.max

/**
 * Canvas helper functions for drawing pin primitives.
 */

fun Canvas.drawRoundedRect(
    left: Float, top: Float, width: Float, height: Float,
    cornerRadius: Float,
    paint: Paint,
) {
    // The same radius is used for the x and y corners, so the corners are circular.
    drawRoundRect(
        RectF(left, top, left + width, top + height),
        cornerRadius, cornerRadius,
        paint,
    )
}

fun Canvas.drawRoundedSquare(
    left: Float, top: Float,
    side: Float,
    radius: Float,
    paint: Paint,
) = drawRoundedRect(left, top, side, side, radius, paint)

/**
 * Used to make a square extent from text bounds.
 */
fun Rect.getMaxSide(): Int = max(width(), height())

@Suppress("SameParameterValue")
fun measureText(
    text: String,
    textSize: Float,
    typeface: Typeface,
) = Rect().apply {
    // A fresh Paint on each call, so the caller's paint state does not affect the measurement.
    val paint = Paint()
    paint.textAlign = Paint.Align.CENTER
    paint.textSize = textSize
    paint.typeface = typeface
    // Fills the receiver Rect, which apply then returns.
    paint.getTextBounds(text, 0, text.length, this)
}

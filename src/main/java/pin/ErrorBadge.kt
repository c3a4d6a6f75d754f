/*
 * Draws a circular error badge with an X mark, anchored at the canvas origin, so its box spans
 * zero to diameter on both axes. Drawing is layered: a border disc, then a smaller container disc
 * over it, then two crossing strokes. All three steps reuse and mutate one caller-supplied Paint,
 * so their order matters.
 */
package pin

import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlin.math.max

internal data class ErrorBadge(
    val radius: Float,
    val containerColor: Color,
    val borderThickness: Float,
    val borderColor: Color,
    val xMarkSize: Float,
    val xMarkThickness: Float,
    val xMarkColor: Color,
) {
    /**
     * Border counts on both sides, e.g. radius 8 and border 2 give diameter 20.
     */
    val diameter: Float get() = (radius + borderThickness) * 2

    /**
     * Same value as half the diameter, e.g. 10 for radius 8 and border 2, so every disc and the X
     * share one center.
     */
    val center = radius + borderThickness

    fun draw(canvas: Canvas, paint: Paint) {
        // The container disc covers the middle of the border disc, leaving only a ring of
        // borderThickness visible.
        drawBorder(canvas, paint)
        drawContainer(canvas, paint)
        drawXMark(canvas, paint)
    }

    fun drawBorder(canvas: Canvas, paint: Paint) {
        paint.apply {
            style = Paint.Style.FILL
            color = borderColor.toArgb()
            isAntiAlias = true
        }
        canvas.drawCircle(center, center, radius + borderThickness, paint)
    }

    fun drawContainer(canvas: Canvas, paint: Paint) {
        // Relies on the FILL style and anti-aliasing set in drawBorder; called alone it uses
        // whatever state the paint holds.
        paint.color = containerColor.toArgb()
        canvas.drawCircle(center, center, radius, paint)
    }

    fun drawXMark(canvas: Canvas, paint: Paint) {
        paint.color = xMarkColor.toArgb()
        paint.style = Paint.Style.STROKE
        // Stroke width never drops below 2px, even for thinner xMarkThickness values.
        paint.strokeWidth = max(2f, xMarkThickness)
        // Leaves the paint in STROKE mode, so later users of this paint must reset its style.
        paint.strokeCap = Paint.Cap.BUTT

        val halfSize = xMarkSize / 2
        canvas.drawLine(center - halfSize, center - halfSize, center + halfSize, center + halfSize, paint)
        canvas.drawLine(center + halfSize, center - halfSize, center - halfSize, center + halfSize, paint)
    }
}

/*
 * Draws a pin's stem and the shadow disc at its end onto an Android Canvas, using pixel sizes
 * fixed at construction. drawPin paints the shadow first and the stem over it, setting colour and
 * stroke on the caller's shared Paint as it goes.
 */
package pin

import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

@Stable
data class PinLine(
    val length: Float,
    val thickness: Float,
    val lineColor: Color,
    val shadowColor: Color,
    private val shadowRadiusCoefficient: Float,
) {
    val shadowRadius: Float
        get() = thickness * shadowRadiusCoefficient

    /**
     * How far the pin reaches below the shape: the stem plus the shadow disc around its end.
     */
    fun getTotalLength(): Float = length + shadowRadius

    internal fun drawPin(
        canvas: Canvas,
        x: Float,
        y: Float,
        paint: Paint,
    ) {
        // x is halved to find the stem's centre. drawPinInBox passes the box size for both x and
        // y, so a 40-pixel box gives a centre of 20, and the stem runs down from y=40 to 40 plus
        // length.
        val centralX = x / 2f
        val bottomY = y + length

        drawShadow(canvas, centralX, bottomY, paint)
        drawStem(canvas, centralX, y, bottomY, paint)
    }

    internal fun drawPinInBox(
        canvas: Canvas,
        size: Float,
        paint: Paint,
    ) = drawPin(canvas, size, size, paint)

    private fun drawStem(
        canvas: Canvas,
        x: Float,
        startY: Float,
        endY: Float,
        paint: Paint,
    ) {
        paint.color = lineColor.toArgb()
        paint.strokeWidth = thickness
        paint.strokeCap = Paint.Cap.ROUND
        canvas.drawLine(x, startY, x, endY, paint)
    }

    private fun drawShadow(
        canvas: Canvas,
        x: Float,
        y: Float,
        paint: Paint,
    ) {
        paint.color = shadowColor.toArgb()
        canvas.drawCircle(x, y, shadowRadius, paint)
    }
}

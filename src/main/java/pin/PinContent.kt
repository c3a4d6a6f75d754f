/*
 * Defines the kinds of content that fit inside a pin: a dot, a rounded square, a vector path and a
 * number. Callers read size to size the surrounding shape, then call draw with the full box side,
 * and each variant centers itself on sizePx / 2. Every variant sets the paint color on the shared
 * Paint; only VectorImage also sets the style and anti-aliasing.
 */
package pin

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.PathParser
import kotlin.math.max

/** Draws pin content into a canvas. */
sealed interface PinContent {
    /**
     * The content's own extent in pixels; callers add padding and a border to it.
     */
    val size: Float

    /**
     * sizePx is the side of the whole square box, not the content size.
     */
    fun draw(canvas: Canvas, sizePx: Float, paint: Paint)

    data class Dot(
        val radius: Float,
        val color: Color,
    ) : PinContent {

        // The diameter, e.g. radius 6 gives size 12.
        override val size get() = radius * 2

        override fun draw(
            canvas: Canvas,
            sizePx: Float,
            paint: Paint,
        ) {
            paint.color = color.toArgb()
            // Paint style is not set here, so the style left on the shared paint is used.
            val center = sizePx / 2
            canvas.drawCircle(center, center, radius, paint)
        }
    }

    data class Square(
        val side: Float,
        val cornerRadius: Float,
        val color: Color,
    ) : PinContent {

        override val size get() = side

        override fun draw(
            canvas: Canvas,
            sizePx: Float,
            paint: Paint,
        ) {
            paint.color = color.toArgb()
            // Top-left corner of the centered square, e.g. sizePx 40 and side 20 give 10.
            val start = (sizePx / 2 - side / 2)
            canvas.drawRoundedSquare(start, start, side, cornerRadius, paint)
        }
    }

    data class VectorImage(
        val pathData: String,
        override val size: Float,
        val color: Color,
    ) : PinContent {
        /**
         * Parsed once per instance, on first access.
         */
        val path: Path by lazy { parsePath() }

        override fun draw(canvas: Canvas, sizePx: Float, paint: Paint) {
            paint.color = color.toArgb()
            paint.style = Paint.Style.FILL
            paint.isAntiAlias = true

            val p = path
            // An empty path, including the one returned when parsing fails, draws nothing.
            if (p.isEmpty) return

            val bounds = RectF()
            p.computeBounds(bounds, true)

            val pathWidth = bounds.width()
            val pathHeight = bounds.height()

            // Scale path to fit within target size, centered
            val boundsMax = max(pathWidth, pathHeight)
            // A flat axis keeps scale 1; otherwise the longer side fits size, e.g. bounds 24x12
            // with size 48 give scale 2.
            val scaleFactor = if (pathWidth == 0f || pathHeight == 0f) 1f else size / boundsMax

            // Create matrix to center and scale the path
            val matrix = Matrix()
            matrix.setScale(scaleFactor, scaleFactor)

            // Center the path
            val scaledWidth = pathWidth * scaleFactor
            val scaledHeight = pathHeight * scaleFactor
            // Subtracting the scaled left and top moves the path's bounds to the origin before
            // centering, e.g. sizePx 60 and scaled width 48 give a 6px margin.
            matrix.postTranslate(
                (sizePx - scaledWidth) / 2f - bounds.left * scaleFactor,
                (sizePx - scaledHeight) / 2f - bounds.top * scaleFactor,
            )

            val transformedPath = Path()
            p.transform(matrix, transformedPath)

            canvas.drawPath(transformedPath, paint)
        }

        @Suppress("FunctionOnlyReturningConstant")
        fun createFallbackPath(): Path {
            // Return empty path if parsing fails
            return Path()
        }

        /**
         * Any Throwable from the parser gives an empty path, so draw does nothing.
         */
        private fun parsePath(): Path = try {
            PathParser.createPathFromPathData(pathData)
        } catch (_: Throwable) {
            createFallbackPath()
        }
    }

    data class Number(
        val number: Int,
        val textSize: Float,
        val typeface: Typeface,
        val color: Color,
    ) : PinContent {
        /**
         * The larger side of the measured text bounds, so the shape is sized as a square around
         * the digits.
         */
        override val size: Float by lazy { computeSize() }

        /**
         * Measured once, at construction, with its own paint.
         */
        private val textBounds = measureText(number.toString(), textSize, typeface)

        override fun draw(
            canvas: Canvas,
            sizePx: Float,
            paint: Paint,
        ) {
            paint.color = color.toArgb()
            paint.textSize = textSize
            paint.typeface = typeface
            val center = sizePx / 2
            // The x position is the left edge of the centered bounds; the baseline sits half the
            // text height below center, which centers the glyphs roughly.
            canvas.drawText(
                number.toString(),
                center - textBounds.width() / 2,
                center + textBounds.height() / 2,
                paint,
            )
        }

        private fun computeSize(): Float = textBounds.getMaxSide().toFloat()
    }
}

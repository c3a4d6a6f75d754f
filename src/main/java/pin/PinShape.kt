/*
 * Models the pin's head as a circle or a rounded square, drawn with a border onto an Android
 * Canvas. draw hands off to PinShapeDefaults.drawShape. That first calls drawFill with the size
 * grown by two border widths, painting the larger shape in borderColor. It then calls drawBorder
 * with the plain size, painting fillColor inside, offset by one border width, so a ring of
 * borderColor stays visible.
 */
package pin

import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

sealed interface PinShape {
    val borderThickness: Float

    fun draw(
        canvas: Canvas,
        size: Float,
        paint: Paint,
    )

    fun sizeWithBorder(size: Float): Float

    fun drawFill(
        canvas: Canvas,
        size: Float,
        paint: Paint,
    )

    fun drawBorder(
        canvas: Canvas,
        size: Float,
        paint: Paint,
    )

    data class Circle(
        val fillColor: Color,
        val borderColor: Color,
        override val borderThickness: Float,
    ) : PinShape {
        override fun draw(
            canvas: Canvas,
            size: Float,
            paint: Paint,
        ) {
            PinShapeDefaults.drawShape(
                shape = this,
                canvas = canvas,
                size = size,
                paint = paint,
            )
        }

        override fun sizeWithBorder(size: Float): Float = PinShapeDefaults.sizeWithBorder(this, size)

        override fun drawFill(
            canvas: Canvas,
            size: Float,
            paint: Paint,
        ) {
            // Here size already includes both borders. With an inner size of 20 and
            // borderThickness 2 it is 24, giving a circle of radius 12 centred at (12, 12).
            val radius = size / 2
            paint.color = borderColor.toArgb()
            canvas.drawCircle(
                radius,
                radius,
                radius,
                paint,
            )
        }

        override fun drawBorder(
            canvas: Canvas,
            size: Float,
            paint: Paint,
        ) {
            paint.color = fillColor.toArgb()

            val radius = size / 2
            // Offsetting the centre by borderThickness keeps this circle concentric with the outer
            // one. Size 20 and border 2 give radius 10 at (12, 12), leaving a 2-pixel ring.
            val c = radius + borderThickness

            canvas.drawCircle(c, c, radius, paint)
        }
    }

    data class Square(
        val cornerRadius: Float,
        val fillColor: Color,
        val borderColor: Color,
        override val borderThickness: Float,
    ) : PinShape {
        /**
         * The outer corner is widened by the border so its curve stays parallel to the inner one:
         * cornerRadius 2 and border 1 give 3.
         */
        private val outerCornerRadius: Float
            get() = cornerRadius + borderThickness

        override fun draw(
            canvas: Canvas,
            size: Float,
            paint: Paint,
        ) {
            PinShapeDefaults.drawShape(
                shape = this,
                canvas = canvas,
                size = size,
                paint = paint,
            )
        }

        override fun sizeWithBorder(size: Float): Float = PinShapeDefaults.sizeWithBorder(this, size)

        override fun drawFill(
            canvas: Canvas,
            size: Float,
            paint: Paint,
        ) {
            paint.color = borderColor.toArgb()
            canvas.drawRoundedRect(
                left = 0f,
                top = 0f,
                width = size,
                height = size,
                cornerRadius = outerCornerRadius,
                paint = paint,
            )
        }

        override fun drawBorder(
            canvas: Canvas,
            size: Float,
            paint: Paint,
        ) {
            // The Paint is shared with drawFill, so its colour is reset before the inner square is
            // drawn.
            paint.color = fillColor.toArgb()
            canvas.drawRoundedRect(
                left = borderThickness,
                top = borderThickness,
                // The right and bottom edges sit one border width inside the outer square.
                width = size,
                height = size,
                cornerRadius = cornerRadius,
                paint = paint,
            )
        }
    }
}

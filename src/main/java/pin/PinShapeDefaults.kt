package pin

import android.graphics.Canvas
import android.graphics.Paint

object PinShapeDefaults {
    // The enlarged shape in the border colour goes first, the inner shape is drawn over it.
    fun drawShape(
        shape: PinShape,
        canvas: Canvas,
        size: Float,
        paint: Paint,
    ) {
        // The outer shape gets the enlarged size; the inner one gets the plain size.
        shape.drawFill(
            canvas = canvas,
            size = shape.sizeWithBorder(size),
            paint = paint,
        )
        shape.drawBorder(
            canvas = canvas,
            size = size,
            paint = paint,
        )
    }

    /**
     * The border counts on both sides: size 20 with border 2 gives 24.
     */
    fun sizeWithBorder(
        shape: PinShape,
        size: Float,
    ) = size + 2 * shape.borderThickness
}

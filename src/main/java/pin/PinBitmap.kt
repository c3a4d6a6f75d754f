/*
 * Renders pins into Bitmaps inside composition, each cached with remember. A PinShape draws the
 * outline, a PinContent draws centered inside it, and optionally a pin line hangs below and an
 * error badge sits at the top-left. The bitmap is sized from the content size plus padding, the
 * shape's border and the line length. All steps share one Canvas and one Paint, so the later
 * drawing goes on top of the earlier drawing.
 */
package pin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.graphics.createBitmap

@Composable
fun pinBitmap(
    shape: PinShape,
    content: PinContent,
    padding: Dp = 0.dp,
): Bitmap {
    val density = LocalDensity.current
    val pinLine = pinLineDefault()
    val pin = remember(shape, content) {
        with(density) {
            val paddingPx = padding.toPx()
            // Padding is added on both sides, e.g. content 20px with 4dp at density 2 gives 20 +
            // 16 = 36px.
            val contentSize = content.size + 2 * paddingPx
            // The shape's outer diameter for that content size; it sets the bitmap width.
            val pinCircleDiameterInt = shape.sizeWithBorder(contentSize)
            // Size of bitmap will fit content size + border stroke + bottom pin line size
            val width = pinCircleDiameterInt.toInt()
            // Extra height below the circle holds the pin line; fractions are truncated by toInt.
            val height = (pinCircleDiameterInt + pinLine.getTotalLength()).toInt()
            val bitmap = createBitmap(width, height)

            val canvas = Canvas(bitmap)
            val paint = Paint()
            // Drawn before the shape, so the shape paints over any overlap with the line.
            pinLine.drawPinInBox(canvas, pinCircleDiameterInt, paint)

            // The shape gets the padded content size, while the content gets the full diameter, so
            // the content centers itself within the whole circle.
            shape.draw(canvas, contentSize, paint)

            content.draw(canvas, pinCircleDiameterInt, paint)
            bitmap
        }
    }
    return pin
}

@Composable
fun pinNoLineBitmap(shape: PinShape, content: PinContent): Bitmap {
    val pin = remember(shape, content) {
        // No padding and no pin line, so the bitmap is a square exactly the shape's outer size.
        val pinCircleDiameterInt = shape.sizeWithBorder(content.size)
        // Square bitmap fits content size + border stroke
        val width = pinCircleDiameterInt.toInt()
        val height = width
        val bitmap = createBitmap(width, height)

        val canvas = Canvas(bitmap)
        val paint = Paint()

        shape.draw(canvas, content.size, paint)
        content.draw(canvas, pinCircleDiameterInt, paint)
        bitmap
    }
    return pin
}

@Composable
fun pinWithBadgeBitmap(shape: PinShape, content: PinContent, padding: Dp = 0.dp): Bitmap {
    val density = LocalDensity.current
    val pinLine = pinLineDefault()
    val badge = errorBadgeDefault()
    // The pin line is part of the key here, unlike in pinBitmap.
    val pin = remember(shape, content, pinLine) {
        with(density) {
            val paddingPx = padding.toPx()
            val contentSize = content.size + paddingPx * 2
            val pinCircleDiameterInt = shape.sizeWithBorder(contentSize)
            // For example, a badge diameter of 20 gives an offset of about 5.71px, so most of the
            // badge overlaps the pin while it stays inside the bitmap.
            val badgeOffset = badge.diameter / 3.5f // offset to allow to badge not to cut
            val width = pinCircleDiameterInt + badgeOffset * 2
            // The offset is added only at the top; the bottom still ends at the pin line.
            val height = pinCircleDiameterInt + badgeOffset + pinLine.getTotalLength()
            val bitmap = createBitmap(width.toInt(), height.toInt())

            val canvas = Canvas(bitmap)
            val paint = Paint()
            // The translation is saved and undone in finally, so the badge below is drawn at the
            // untranslated origin even if a draw call throws.
            val checkPoint = canvas.save()
            canvas.translate(badgeOffset, badgeOffset) // shift right and down to make room for badge
            try {
                pinLine.drawPinInBox(canvas, pinCircleDiameterInt, paint)
                shape.draw(canvas, contentSize, paint)
                content.draw(canvas, pinCircleDiameterInt, paint)
            } finally {
                canvas.restoreToCount(checkPoint)
            }

            // Drawn last, so the badge covers the pin's top-left edge.
            badge.draw(canvas, paint)

            bitmap
        }
    }
    return pin
}

/*
 * Draws a text string into a pill-shaped bitmap for map distance markers, using the current
 * theme's label colors and typography. Sizes and padding are given in dp and sp and converted to
 * pixels with the current LocalDensity. The bitmap is sized to the measured text plus padding,
 * then gets a filled rounded background, an inset border stroke and finally the text. Because it
 * reads the theme and LocalDensity, it can only be called during composition.
 */
package maplabel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdetia.common.presentation.compose.toTypeFace
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Creates a text label bitmap for map distance markers.
 */
@Composable
fun createDistanceLabelBitmap(text: String): Bitmap {
    val backgroundColor = AppTheme.colorScheme.labelBackground()
    val textColor = AppTheme.colorScheme.labelText()
    val borderColor = AppTheme.colorScheme.labelBorder()
    val density = LocalDensity.current
    val borderWidth = 2F
    val borderWidthPx = with(density) { borderWidth.dp.toPx() }

    val mapLabelTypography = AppTheme.legacyTypography.labelSmall
    val textSizeSp = 10.sp
    val textSizePx = with(density) { textSizeSp.toPx() }
    val typeface = mapLabelTypography.toTypeFace()

    val paint = Paint().apply {
        this.textSize = textSizePx
        color = textColor.toArgb()
        isAntiAlias = true
        this.typeface = typeface
    }

    val horizontalPaddingPx = with(density) { 4.dp.toPx() }
    val verticalPaddingPx = with(density) { 2.dp.toPx() }
    val textWidth = paint.measureText(text)
    // Ascent is negative, so descent minus ascent is the full line height in pixels.
    val textHeight = paint.descent() - paint.ascent()
    // toInt truncates: at density 2, a 30.6px text plus 2 × 8px padding gives 46.6, so the width
    // is 46. Empty text still gives a bitmap as wide as the two paddings.
    val width = (textWidth + horizontalPaddingPx * 2).toInt()
    val height = (textHeight + verticalPaddingPx * 2).toInt()
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Half the height gives fully rounded ends
    val cornerRadiusPx = height.toFloat() / 2.0f
    val backgroundPaint = Paint().apply {
        color = backgroundColor.toArgb()
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    canvas.drawRoundRect(
        RectF(0f, 0f, width.toFloat(), height.toFloat()),
        cornerRadiusPx,
        cornerRadiusPx,
        backgroundPaint
    )
    val borderPaint = Paint().apply {
        color = borderColor.toArgb()
        style = Paint.Style.STROKE
        strokeWidth = borderWidthPx
        isAntiAlias = true
    }

    // A stroke is centered on its path, so the rect is inset by half the stroke width; otherwise
    // the outer half of the border would be clipped at the bitmap edge.
    val borderRect = RectF(
        borderWidthPx / 2,
        borderWidthPx / 2,
        width - borderWidthPx / 2,
        height - borderWidthPx / 2
    )
    canvas.drawRoundRect(borderRect, cornerRadiusPx, cornerRadiusPx, borderPaint)

    // Draw the text inside the padding, with its top at the vertical padding
    val textX = horizontalPaddingPx
    // Subtracting the negative ascent puts the baseline far enough down that the glyph tops start
    // at the vertical padding.
    val textY = verticalPaddingPx - paint.ascent()
    canvas.drawText(text, textX, textY, paint)

    return bitmap
}

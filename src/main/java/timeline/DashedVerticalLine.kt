package timeline

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Draws a dashed vertical line.
 *
 * The line is drawn horizontally centered within the available width.
 * The start and end positions depend on the provided flags:
 *
 * - [startAtZero] determines whether the line starts at y = 0 (top edge of the canvas)
 *   or at the [offset].
 *
 * - [endAtFull] determines whether the line ends at the full height of the canvas
 *   or at the [offset].
 *
 * @param offset Vertical offset used when not starting at zero or ending at full height.
 * @param startAtZero If true, the line starts at y = 0; otherwise it starts at [offset].
 * @param endAtFull If true, the line ends at full height; otherwise it ends at [offset].
 * @param dashLength Length (in pixels) of each dash.
 * @param gapLength Length (in pixels) of the gap between dashes.
 * @param color Color of the dashed line.
 */
@Composable
fun DashedVerticalLine(
    offset: Dp,
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    color: Color = AppTheme.colorScheme.outlineVariant,
    startAtZero: Boolean = true,
    endAtFull: Boolean = true,
    dashLength: Float = 10f,
    gapLength: Float = 7f,
) {
    // The canvas width is the thickness, and the stroke fills that width. The height comes from
    // the caller's modifier.
    Canvas(
        modifier = modifier
            .width(thickness),
    ) {
        // The stroke is centred on this x, so it spans the whole canvas width.
        val centerX = size.width / 2
        // If both flags are false, start and end are both at offset and the line has zero length.
        val startY = if (startAtZero) 0f else offset.toPx()
        val endY = if (endAtFull) size.height else offset.toPx()

        // Intervals are raw pixels, not dp. With 10 on and 7 off over 50px, dashes cover 0–10,
        // 17–27 and 34–44.
        val pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(dashLength, gapLength),
            phase = 0f,
        )

        drawLine(
            color = color,
            start = Offset(centerX, startY),
            end = Offset(centerX, endY),
            strokeWidth = size.width,
            pathEffect = pathEffect,
        )
    }
}

package timeline

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Draws a dashed horizontal line.
 *
 * The line is drawn vertically centered within the available height.
 * The start and end positions depend on the provided flags:
 *
 * - [startAtZero] determines whether the line starts at x = 0 (left edge of the canvas)
 *   or at the [offset].
 *
 * - [endAtFull] determines whether the line ends at the full width of the canvas
 *   or at the [offset].
 *
 * @param offset Horizontal offset used when not starting at zero or ending at full width.
 * @param startAtZero If true, the line starts at x = 0; otherwise it starts at [offset].
 * @param endAtFull If true, the line ends at full width; otherwise it ends at [offset].
 * @param dashLength Length (in pixels) of each dash.
 * @param gapLength Length (in pixels) of the gap between dashes.
 * @param color Color of the dashed line.
 */
@Composable
fun DashedHorizontalLine(
    offset: Dp,
    modifier: Modifier = Modifier,
    thickness: Dp = 2.dp,
    color: Color = AppTheme.colorScheme.outline,
    startAtZero: Boolean = true,
    endAtFull: Boolean = true,
    dashLength: Float = 15f,
    gapLength: Float = 15f,
) {
    // The canvas height is the thickness, and the stroke below uses that full height, so thickness
    // sets how thick the line looks. The width comes from the caller's modifier.
    Canvas(
        modifier = modifier
            .height(thickness),
    ) {
        // The stroke is centred on this y, so half the height above and half below fill the canvas
        // exactly.
        val centerY = size.height / 2

        // If both flags are false, start and end are both at offset and the line has zero length.
        val startX = if (startAtZero) 0f else offset.toPx()
        val endX = if (endAtFull) size.width else offset.toPx()
        // Intervals are raw pixels, not dp. With 15 on and 15 off over 100px, dashes cover 0–15,
        // 30–45, 60–75 and 90–100.
        val pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(dashLength, gapLength),
            phase = 0f,
        )
        drawLine(
            color = color,
            start = Offset(startX, centerY),
            end = Offset(endX, centerY),
            strokeWidth = size.height,
            pathEffect = pathEffect,
        )
    }
}

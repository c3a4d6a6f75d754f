/*
 * Builds a PinLine from Dp values at the current density and exposes how far it reaches in total.
 */
package pin

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme as AppTheme

/**
 * This is the same sum as getTotalLength. With the defaults, 11.dp of stem plus a 3.dp shadow
 * radius (2.dp times 1.5) reaches 14.dp, expressed in pixels.
 */
val PinLine.totalLength: Float
    get() = length + shadowRadius

@Composable
fun pinLineDefault(
    length: Dp = 11.dp,
    thickness: Dp = 2.dp,
    lineColor: Color = AppTheme.colorScheme.outline,
    shadowColor: Color = AppTheme.colorScheme.scrim,
    shadowRadiusCoefficient: Float = 1.5f,
): PinLine {
    val density = LocalDensity.current
    return with(density) {
        PinLine(
            length = length.toPx(),
            thickness = thickness.toPx(),
            lineColor = lineColor,
            shadowColor = shadowColor,
            shadowRadiusCoefficient = shadowRadiusCoefficient,
        )
    }
}

package pin

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Pin shapes for map markers, in the style of pinLineDefault and errorBadgeDefault: Dp sizes are
 * turned into pixels with the density current at composition. The border defaults to the theme's
 * surface colour, as around the error badge, so a marker stands out from the map below it.
 */
object MarkerShapeFactory {
    @Composable
    fun circle(
        containerColor: Color,
        borderColor: Color = AppTheme.colorScheme.surface,
        borderThickness: Dp = 2.dp,
    ): PinShape.Circle {
        val density = LocalDensity.current
        return with(density) {
            PinShape.Circle(
                fillColor = containerColor,
                borderColor = borderColor,
                borderThickness = borderThickness.toPx(),
            )
        }
    }

    @Composable
    fun square(
        containerColor: Color,
        cornerRadius: Dp = 4.dp,
        borderColor: Color = AppTheme.colorScheme.surface,
        borderThickness: Dp = 2.dp,
    ): PinShape.Square {
        val density = LocalDensity.current
        return with(density) {
            PinShape.Square(
                cornerRadius = cornerRadius.toPx(),
                fillColor = containerColor,
                borderColor = borderColor,
                borderThickness = borderThickness.toPx(),
            )
        }
    }
}

package pin

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme as AppTheme

/**
 * The red badge with a white x that marks a pin in error, in the style of pinLineDefault. The
 * defaults give the 24 dp badge that ErrorBadge's own example describes (radius 10, border 2).
 */
@Composable
internal fun errorBadgeDefault(
    radius: Dp = 10.dp,
    containerColor: Color = AppTheme.colorScheme.error,
    borderThickness: Dp = 2.dp,
    borderColor: Color = AppTheme.colorScheme.surface,
    xMarkSize: Dp = 8.dp,
    xMarkThickness: Dp = 2.dp,
    xMarkColor: Color = AppTheme.colorScheme.onError,
): ErrorBadge {
    val density = LocalDensity.current
    return with(density) {
        ErrorBadge(
            radius = radius.toPx(),
            containerColor = containerColor,
            borderThickness = borderThickness.toPx(),
            borderColor = borderColor,
            xMarkSize = xMarkSize.toPx(),
            xMarkThickness = xMarkThickness.toPx(),
            xMarkColor = xMarkColor,
        )
    }
}

package app.order.options

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme as AppTheme

object DeliveryTimelineDefaults {
    /**
     * Computed once at class load; holds 1.8 as a Dp-valued float.
     */
    val lineWidth: Dp = 1.8.dp

    /**
     * Reads the theme through the composer, so call it only during composition.
     */
    val flowLineColor: Color
        @Composable get() = AppTheme.colorScheme.outlineVariant
}

package app.design.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme

/**
 * Shape and minimum height shared by the app's filled, outlined and text buttons.
 */
object ButtonTokens {
    /**
     * The theme's medium corner (12 dp).
     */
    @Composable
    @ReadOnlyComposable
    fun shape(): Shape = ValdeTiaTheme.shapes.medium

    /**
     * Material's minimum touch target height.
     */
    fun minHeight(): Dp = 48.dp
}

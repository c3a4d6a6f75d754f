package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Every getter reads through the composition, so it can only be called during composition.
 */
object ValdeTiaTheme {
    /**
     * The palette comes from a composition local, so it follows the nearest provider above the
     * caller.
     */
    val colorScheme: ColorPalette
        @Composable
        @ReadOnlyComposable
        get() = LocalColorPalette.current

    /**
     * This comes from MaterialTheme, not from the app typography local that [typography] reads.
     */
    val legacyTypography: Typography
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.typography

    /**
     * These shapes are MaterialTheme's current value, not a direct read of themeShapes.
     */
    val shapes: Shapes
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.shapes

    val typography: AppTextStyles
        @Composable
        @ReadOnlyComposable
        get() = LocalDimens.current
}

package order.map.bitmap

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Marker sizes and theme colors for terminal bitmaps. There is one container/content color pair
 * for each of the pickup, drop-off and failed states.
 */
object TerminalBitmapDefaults {
    /**
     * 7, 6 and 5 dp, one step apart from largest to smallest. Keep them ordered if a size is
     * changed.
     */
    val markerSizeLarge: Dp = 7.dp
    val markerSizeMedium: Dp = 6.dp
    val markerSizeSmall: Dp = 5.dp

    /**
     * The color getters read AppTheme through the composition, so they must run inside a
     * composition.
     */
    val pickupContainerColor: Color
        @Composable get() = AppTheme.colorScheme.pickupContainer

    /**
     * This is the content color drawn on the pickup container; change the two together to keep
     * them readable.
     */
    val pickupContentColor: Color
        @Composable get() = AppTheme.colorScheme.onPickupContainer

    /**
     * Reads the drop-off background from the current theme, so it follows theme switches on
     * recomposition.
     */
    val dropOffContainerColor: Color
        @Composable get() = AppTheme.colorScheme.dropOffContainer

    /** This is the content color for the drop-off container; it pairs with the getter above. */
    val dropOffContentColor: Color
        @Composable get() = AppTheme.colorScheme.onDropOffContainer

    /** Reads the failed-state background from the current theme. */
    val failedContainerColor: Color
        @Composable get() = AppTheme.colorScheme.failedContainer

    /** This is the content color for the failed container; it pairs with the getter above. */
    val failedContentColor: Color
        @Composable get() = AppTheme.colorScheme.onFailedContainer
}

/*
 * Marker roles of the theme palette. Pickup and drop-off take the same roles as the terminal icons
 * of the order lists (TerminalIcon: primary on primaryContainer, error on errorContainer), so a
 * terminal looks alike in the list and on the map. A failed terminal is greyed out; its error badge
 * tells the failure. Hub markers take the inverse surface, apart from every terminal state.
 */
internal val ColorPalette.pickupContainer: Color get() = primaryContainer
internal val ColorPalette.onPickupContainer: Color get() = primary
internal val ColorPalette.dropOffContainer: Color get() = errorContainer
internal val ColorPalette.onDropOffContainer: Color get() = error
internal val ColorPalette.failedContainer: Color get() = surfaceContainerHighest
internal val ColorPalette.onFailedContainer: Color get() = onSurfaceVariant
internal val ColorPalette.markerContainer: Color get() = inverseSurface
internal val ColorPalette.markerContent: Color get() = inverseOnSurface

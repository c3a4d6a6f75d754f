/*
 * Wraps Material 3 elevated cards so that, unless the caller passes colors, the container and
 * content colors come from the app theme's card colors. Both functions hand every argument
 * straight to the matching Material 3 ElevatedCard overload. The plain one is for display only,
 * and the clickable one adds click, enabled and interaction handling.
 */
package app.design.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Passes everything through unchanged, so shape and elevation stay at the Material defaults and
 * only the colors are themed.
 */
@Composable
fun ElevatedCard(
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.elevatedShape,
    colors: CardColors = CardDefaults.elevatedCardColors(AppTheme.colorScheme.cardContainer, AppTheme.colorScheme.cardContent),
    elevation: CardElevation = CardDefaults.elevatedCardElevation(),
    content: @Composable (ColumnScope.() -> Unit)
) {
    androidx.compose.material3.ElevatedCard(
        modifier = modifier,
        shape = shape,
        colors = colors,
        elevation = elevation,
        content = content
    )
}

/**
 * The onClick parameter selects the Material 3 overload that makes the whole card clickable and
 * able to be disabled.
 */
@Composable
fun ClickableElevatedCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = CardDefaults.elevatedShape,
    colors: CardColors = CardDefaults.elevatedCardColors(AppTheme.colorScheme.cardContainer, AppTheme.colorScheme.cardContent),
    elevation: CardElevation = CardDefaults.elevatedCardElevation(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable (ColumnScope.() -> Unit)
) {
    // A null interactionSource is passed through as is, so Material creates and keeps its own
    // source internally.
    androidx.compose.material3.ElevatedCard(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        interactionSource = interactionSource,
        content = content,
    )
}

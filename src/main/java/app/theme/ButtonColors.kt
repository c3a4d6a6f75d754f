/*
 * Adds extension functions on ButtonDefaults and IconButtonDefaults that return button color sets.
 * Each set takes its container and content colors from the current color scheme, read through the
 * ValdeTiaTheme alias. Because the scheme is read during composition, these can only be called
 * from composable code and reflect whichever theme encloses the caller.
 */
package app.theme

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable

@Composable
fun ButtonDefaults.secondaryButtonColors(): ButtonColors = buttonColors(
    containerColor = AppTheme.colorScheme.surfaceVariant,
    contentColor = AppTheme.colorScheme.primary
)

@Composable
fun ButtonDefaults.dangerButtonColors(): ButtonColors = buttonColors(
    containerColor = AppTheme.colorScheme.error,
    contentColor = AppTheme.colorScheme.onError
)

/**
 * Building on the filled tonal defaults keeps that variant's disabled colors, so only the enabled
 * pair changes.
 */
@Composable
fun ButtonDefaults.filledPrimaryTonalButtonColors(): ButtonColors = filledTonalButtonColors(
    containerColor = AppTheme.colorScheme.primaryContainer,
    contentColor = AppTheme.colorScheme.onPrimaryContainer
)

@Composable
fun IconButtonDefaults.filledPrimaryTonalIconButtonColors(): IconButtonColors = filledTonalIconButtonColors(
    containerColor = AppTheme.colorScheme.primaryContainer,
    contentColor = AppTheme.colorScheme.onPrimaryContainer
)

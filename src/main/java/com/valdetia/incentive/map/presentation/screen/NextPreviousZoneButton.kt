/*
 * Draws the previous and next zone buttons and a pill-shaped text label for the map screen. Both
 * zone buttons delegate to one private builder that wraps a content slot in a clickable circular
 * surface. Each button adds a 6dp gap on the side facing the other, and takes its content from
 * NextPreviousZoneButtonSingletons. ButtonText is a standalone label styled with the same theme
 * colors.
 */
package com.valdetia.incentive.map.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun PreviousZoneButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier goes to the outer Box, while the 6dp end padding sits on the button's
    // own modifier, ahead of the surface, so it acts as a gap outside the circle.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        AdjacentZoneButton(
            modifier = Modifier.padding(end = 6.dp),
            onClick = onClick,
            content = NextPreviousZoneButtonSingletons.previousZoneButtonContent
        )
    }
}


@Composable
fun NextZoneButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Here the padding is chained after the caller's modifier, leaving a 6dp gap before the
    // surface on its leading side.
    AdjacentZoneButton(
        modifier = modifier.padding(start = 6.dp),
        onClick = onClick,
        content = NextPreviousZoneButtonSingletons.nextZoneButtonContent
    )
}


@Composable
private fun AdjacentZoneButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // Surface takes the click, so the whole circle is the touch target.
    Surface(
        onClick = onClick, modifier = modifier, shape = CircleShape,
        color = AppTheme.colorScheme.surface
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
        }
    }
}

@Composable
fun ButtonText(
    text: String,
    modifier: Modifier = Modifier
) {
    // defaultMinSize keeps the pill at least 64dp wide for short text, and longer text widens it.
    Surface(
        modifier = modifier.defaultMinSize(minWidth = 64.dp),
        shape = CircleShape,
        color = AppTheme.colorScheme.surfaceVariant
    ) {
        // Centering only shows when the 64dp minimum exceeds the text width plus its 24dp of
        // horizontal padding.
        Box(contentAlignment = Alignment.Center) {
            Text(
                text = text,
                modifier = Modifier.padding(
                    horizontal = 12.dp,
                    vertical = 4.dp
                ),
                color = AppTheme.colorScheme.onSurfaceVariant,
                style = AppTheme.legacyTypography.labelLarge
            )
        }
    }
}

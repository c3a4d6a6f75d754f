/*
 * Draws one offer-option row: a caller-supplied icon, a bold one-line title with an optional
 * subtitle, and a trailing control. The caller owns the checked state, so the switch shows only
 * what is passed in and reports each toggle through onCheckedChange. While loading is true, a
 * loading indicator replaces the switch, so it cannot be toggled.
 */
package com.valdetia.biker.presentation.dashboard.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.design.component.ValdeTiaLoadingIndicator
import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun OfferOptionRow(
    icon: @Composable () -> Unit,
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    loading: Boolean,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        icon()
        // Weight 1 gives the text column all leftover width, which keeps the trailing control at
        // the row's end.
        Column(
            Modifier.weight(1.0f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(top = 12.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.legacyTypography.titleSmall.copy(fontWeight = FontWeight.Bold),
            )
            // Null, empty or whitespace-only subtitles draw nothing, so the column adds no 8dp gap
            // below the title.
            if (!subtitle.isNullOrBlank()) {
                Text(
                    text = subtitle,
                    color = AppTheme.colorScheme.textSecondary,
                    style = AppTheme.legacyTypography.labelSmall,
                )
            }
        }
        // The lambda reads targetLoading rather than loading, so each side keeps its own content
        // while the swap animates.
        AnimatedContent(loading, label = "Configuration loading") { targetLoading ->
            if (targetLoading) {
                ValdeTiaLoadingIndicator(modifier = Modifier.padding(vertical = 12.dp))
            } else {
                Switch(
                    checked = checked,
                    onCheckedChange = onCheckedChange,
                )
            }
        }
    }
}

/*
 * Renders one offer specification as a single row with a small 18dp icon before its text, both
 * centred vertically.
 */
package com.valdetia.offering.common.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun OfferSpecification(
    specification: String,
    icon: ImageVector,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied only to this outer row, and the icon and text are spaced
    // 8dp apart.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null content description the icon is treated as decorative, so accessibility
        // services read only the specification text.
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(18.dp))
        // The text is styled with the app theme's legacy bodyMedium typography.
        Text(
            text = specification,
            style = AppTheme.legacyTypography.bodyMedium,
        )
    }
}

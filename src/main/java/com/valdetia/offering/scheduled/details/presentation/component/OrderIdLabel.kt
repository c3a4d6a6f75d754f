/*
 * Shows an order id as plain text with a "#" prefix, using the theme's legacy labelMedium style
 * with its font weight forced to normal.
 */
package com.valdetia.offering.scheduled.details.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Text as AppText
import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun OrderIdLabel(id: String, modifier: Modifier = Modifier) {
    AppText(
        text = "#$id",
        style = AppTheme.legacyTypography.labelMedium.copy(fontWeight = FontWeight.Normal),
        modifier = modifier
    )
}

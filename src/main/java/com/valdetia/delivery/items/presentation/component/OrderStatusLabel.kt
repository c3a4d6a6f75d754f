/*
 * Shows an order status as a themed label: the text comes from the status label, and each colour
 * comes from the label's optional colour pair. Any colour that is missing falls back to a theme
 * colour.
 */
package com.valdetia.delivery.items.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.delivery.nonexpress.OrderStatusItem
import app.design.component.ValdeTiaLabel
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.themedColor

@Composable
fun OrderStatusLabel(orderStatus: OrderStatusItem, modifier: Modifier = Modifier) {
    val labelText = orderStatus.label.text
    // If the colours, the text colour or its themed value is null, the text falls back to the
    // theme's onSurface colour, paired with the surface fallback below.
    val textColor = orderStatus.label
        .colors
        ?.textColor
        ?.themedColor ?: ValdeTiaTheme
        .colorScheme.onSurface
    val backgroundColor = orderStatus.label
        .colors
        ?.backgroundColor
        ?.themedColor ?: ValdeTiaTheme
        .colorScheme.surface

    ValdeTiaLabel(
        text = labelText,
        modifier = modifier,
        containerColor = backgroundColor,
        contentColor = textColor
    )
}

/*
 * Draws a filled tonal icon button with a list icon, colored by the theme's primary tonal icon
 * button colors, that passes taps to the caller's onClick and applies the caller's modifier.
 */
package com.valdetia.offering.common.presentation.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ListAlt
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.filledPrimaryTonalIconButtonColors

@Composable
internal fun DeliveryItemsIconButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    FilledTonalIconButton(
        onClick = onClick,
        modifier = modifier,
        colors = IconButtonDefaults.filledPrimaryTonalIconButtonColors(),
    ) {
        // With a null contentDescription the icon is treated as decorative, so accessibility
        // services get no label from it.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ListAlt,
            contentDescription = null,
        )
    }
}

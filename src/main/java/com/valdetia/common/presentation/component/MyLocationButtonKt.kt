/*
 * Shows the location floating action button, with an icon that changes between MyLocation and
 * LocationDisabled depending on enabled.
 */
package com.valdetia.common.presentation.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LocationDisabled
import androidx.compose.material.icons.rounded.MyLocation
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.design.component.Fab

@Composable
fun MyLocationButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // enabled only picks the icon; Fab receives onClick in both states.
    Fab(modifier = modifier, onClick = onClick) {
        Icon(
            if (enabled) Icons.Rounded.MyLocation else Icons.Rounded.LocationDisabled,
            contentDescription = "My Location"
        )
    }
}

/*
 * Wraps the app's Fab around a back-arrow icon, passing the caller's click handler and modifier
 * straight through.
 */
package com.valdetia.selfdeclaration.presentation.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.design.component.Fab

@Composable
public fun TopBackButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Fab(onClick = onClick, modifier = modifier) {
        // The auto-mirrored arrow flips in right-to-left layouts. The null description leaves it
        // unlabelled for accessibility.
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = null,
        )
    }
}

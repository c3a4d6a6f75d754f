package com.valdetia.common.presentation.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.design.component.Fab

/**
 * Round map button with a close icon, used to cancel the shown delivery or reservation.
 */
@Composable
fun CancelButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Fab(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(imageVector = Icons.Rounded.Close, contentDescription = "Cancel")
    }
}

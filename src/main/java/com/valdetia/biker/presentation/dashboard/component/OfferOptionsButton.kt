package com.valdetia.biker.presentation.dashboard.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.design.component.ExtendedFab

@Composable
fun OfferOptionsButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Text and icon are fixed here; callers choose only the click action and modifier.
    ExtendedFab(
        text = OfferOptionsButtonSlots.text,
        icon = OfferOptionsButtonSlots.icon,
        onClick = onClick,
        modifier = modifier,
    )
}

package com.valdetia.biker.presentation.dashboard.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.design.component.ExtendedFab
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Tune
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.valdetia.biker.StringResources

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

/**
 * The button's fixed slots: the offer-options label and a tune icon.
 */
internal object OfferOptionsButtonSlots {
    val text: @Composable () -> Unit = {
        Text(text = stringResource(StringResources.label_offer_options))
    }

    // The label already names the action, so the icon is decorative.
    val icon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Rounded.Tune, contentDescription = null)
    }
}

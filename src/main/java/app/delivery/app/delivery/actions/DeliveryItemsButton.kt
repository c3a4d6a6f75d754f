/*
 * Provides the delivery items button in two forms that share the same filled tonal colors: a wide
 * labelled button and a compact icon-only one. Both forward clicks to the caller's onClick, and
 * the icon-only form draws DeliveryItemsIcon.
 */
package app.delivery.actions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.filledPrimaryTonalButtonColors
import app.theme.filledPrimaryTonalIconButtonColors
import resources.R

@Composable
fun DeliveryItemsExpandedButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
  FilledTonalButton(
    onClick = onClick,
    modifier = modifier,
    colors = ButtonDefaults.filledPrimaryTonalButtonColors(),
    contentPadding = PaddingValues(8.dp),
  ) {
    // The label content comes from textButtonLambda, called with this button's RowScope so it lays
    // out as the button's row content.
    DeliveryItemsButtonComposables.textButtonLambda(this)
  }
}

@Composable
fun DeliveryItemsIconButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
  FilledTonalIconButton(
    onClick = onClick,
    modifier = modifier,
    colors = IconButtonDefaults.filledPrimaryTonalIconButtonColors(),
  ) {
    DeliveryItemsIcon()
  }
}

/**
 * The icon has a fixed description because it can be the only content of its button.
 */
@Composable
internal fun DeliveryItemsIcon(modifier: Modifier = Modifier) =
  Icon(
    painter = painterResource(R.drawable.ic_items),
    contentDescription = "Delivery Items",
    modifier = modifier,
  )

package app.order.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Call
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.component.ValdeTiaLoadingIndicator

/**
 * Phone call button.
 *
 * @param isLoading The boolean value indicating whether the phone call button is in loading state.
 *   While loading, a loading indicator is shown and clicks are ignored.
 * @param onClick The block of side effect to be executed once the phone call button is clicked
 *   while not loading.
 */
@Composable
internal fun CallButton(isLoading: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
  FilledTonalIconButton(
      onClick = { clickIfEnabled(isLoading, onClick) },
      modifier = modifier,
  ) {
    when (isLoading) {
      // The indicator takes LocalContentColor so it matches the colour the tonal button gives its
      // icon.
      true -> ValdeTiaLoadingIndicator(modifier = Modifier.size(size = 24.dp), color = LocalContentColor.current)
      false -> Icon(imageVector = Icons.Rounded.Call, contentDescription = "Call Customer")
    }
  }
}

/**
 * The button stays enabled while loading, so a press still shows its ripple but does nothing.
 */
private fun clickIfEnabled(isLoading: Boolean, onClick: () -> Unit) {
  when (isLoading) {
    // Clicks are ignored while loading; the button itself stays enabled.
    false -> onClick()
    true -> Unit
  }
}

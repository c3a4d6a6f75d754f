/*
 * Shows an ExtendedFab whose label and icon are obtained inside UiEffect.run, passing the click
 * callback and modifier straight through.
 */
package shift.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.design.component.ExtendedFab

@Composable
internal fun ShiftOfferingButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) = UiEffect.run {
  ExtendedFab(
    text = label(),
    icon = icon(),
    onClick = onClick,
    modifier = modifier,
  )
}

/*
 * Shows cargo details as text inside a small-shaped, surface-colored card, with the text built
 * from a string resource.
 */
package app.order.options

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun CargoDetails(
  cargoDetails: String,
  modifier: Modifier = Modifier,
) = Surface(
  modifier = modifier,
  shape = AppTheme.shapes.small,
  color = AppTheme.colorScheme.surface,
) {
  // The resource takes cargoDetails as its format argument, and the text is cut to four lines with
  // an ellipsis, so long cargo notes never grow the card past that height.
  Text(
    text = stringResource(
      OrderStringResources.message_cargo_details,
      cargoDetails,
    ),
    modifier = Modifier.padding(8.dp),
    overflow = TextOverflow.Ellipsis,
    maxLines = 4,
    style = AppTheme.legacyTypography.bodyMedium,
  )
}

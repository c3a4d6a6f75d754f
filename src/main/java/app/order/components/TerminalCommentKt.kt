package app.order.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.order.options.OrderStringResources
import app.theme.ValdeTiaTheme

/**
 * TerminalComment Composable for Order Terminal details.
 *
 * This Composable represents an additional information for a Terminal (a location where the orders
 * get picked up or delivered to).
 *
 * @param comment String, which is the actual content of the description.
 * @param modifier Compose Modifier instance to be applied on the Component.
 */
@Composable
fun TerminalComment(comment: String, modifier: Modifier = Modifier) {
  Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
    // Label and comment share one Text, so a long comment wraps under the label. An empty comment
    // still shows the label and colon.
    Text(
      text = "${stringResource(OrderStringResources.label_description)}: $comment",
      style = ValdeTiaTheme.legacyTypography.bodyMedium,
    )
  }
}

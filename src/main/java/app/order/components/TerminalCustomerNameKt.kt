package app.order.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.order.options.OrderStringResources
import app.theme.ValdeTiaTheme
import com.valdetia.order.common.domain.model.terminal.TerminalType

/**
 * Composable for displaying the customer name of a terminal, preceded by a label.
 *
 * The label text is resolved from string resources based on the terminal type. When
 * [useAlternateLabel] is true, the "pickup" / "drop-off" labels are shown instead of the
 * "sender" / "transferee" labels.
 *
 * @param customerName The customer name to display
 * @param terminalType The type of terminal (pickup or drop-off), used to choose the label
 * @param modifier Compose Modifier instance to be applied on the Component.
 * @param useAlternateLabel Whether to use the alternate labels. When true, displays the pickup
 *   label for pickup or the drop-off label for drop-off. When false, displays the sender label for
 *   pickup or the transferee label for drop-off.
 */
@Composable
internal fun TerminalCustomerName(
    customerName: String,
    terminalType: TerminalType,
    modifier: Modifier = Modifier,
    useAlternateLabel: Boolean = false,
) {
  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    // The colon is appended after the resolved label, so the label strings should not end with a
    // colon of their own.
    Text(
        text = stringResource(customerNameLabelRes(terminalType, useAlternateLabel)) + ":",
        style = ValdeTiaTheme.legacyTypography.bodyMedium,
    )

    // The name is a separate Text below the label and wraps on its own lines.
    Text(text = customerName, style = ValdeTiaTheme.legacyTypography.bodyMedium)
  }
}

/** Resolves the string resource of the label shown above the customer name. */
internal fun customerNameLabelRes(terminalType: TerminalType, useAlternateLabel: Boolean): Int =
    // The when is an expression with only these two branches, so every TerminalType must be
    // covered. A new type needs its own label branch here.
    when (terminalType) {
      TerminalType.PICKUP -> {
        if (useAlternateLabel) OrderStringResources.label_pickup else OrderStringResources.label_sender
      }
      TerminalType.DROP_OFF -> {
        if (useAlternateLabel) OrderStringResources.label_drop_off else OrderStringResources.label_transferee
      }
    }
